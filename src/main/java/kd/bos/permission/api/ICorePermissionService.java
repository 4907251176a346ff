/*
 * Declares an interface with no methods, usable only as a type.
 */
package kd.bos.permission.api;

public interface ICorePermissionService {
}
