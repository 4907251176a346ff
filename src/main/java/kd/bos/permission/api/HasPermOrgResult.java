/*
 * Declares an empty class with no fields or methods.
 */
package kd.bos.permission.api;

public class HasPermOrgResult {
}
