/*
 * Lists three assignment modes; the test passes INCREMENT to userAssignUserGroup.
 */
package kd.bos.permission.enums;

public enum AssignModEnum {
    CANCEL,
    INCREMENT,
    REPLACE
}
