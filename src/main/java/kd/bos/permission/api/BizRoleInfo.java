/*
 * Groups four empty static nested classes, each creatable without an outer instance.
 */
package kd.bos.permission.api;

public class BizRoleInfo {

    public static class BizRolePerm {
    }

    public static class BizRoleDisPerm {
    }

    public static class CommonRole {
    }

    public static class BizRoleOrg {
    }
}
