/*
 * Declares an empty class with only the default constructor.
 */
package kd.bos.permission.api;

public class FieldControlRules {
}
