/*
 * Declares an empty class with no fields or methods.
 */
package kd.bos.permission.model.perm;

public class LogDrInfo {
}
