/*
 * Builds a PermissionService as a dynamic proxy and prints what five calls on it return. The
 * handler runs default interface methods with their own bodies and answers the four-argument
 * hasSpecificPerm from a grant table. Every other abstract method throws, so a printed call
 * succeeds only if its default body reaches nothing else.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;

import kd.bos.permission.api.HasPermDimObjResult;
import kd.bos.permission.api.PermissionService;
import kd.bos.permission.model.PermResult;

/**
 * Plays the caller's part: hands in an implementation of PermissionService whose four-argument
 * hasSpecificPerm answers from an in-memory table of grants, and calls the interface's own jobs.
 */
public class PermissionExample {

    /**
     * Keys are user ids. Each grant is the handler's second, third and fourth arguments joined by
     * slashes, so user 1001 holds fi/ar_receivable/view.
     */
    private static final Map<Long, Set<String>> GRANTS = Map.of(1001L, Set.of("fi/ar_receivable/view"));

    public static void main(String[] args) {
        InvocationHandler handler = (proxy, method, methodArgs) -> {
            // Without this check, default methods would fall through to the throw below instead of
            // running their bodies.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, methodArgs);
            }
            if (method.getName().equals("hasSpecificPerm") && methodArgs.length == 4) {
                // For (1001L, "fi", "ar_receivable", "view") this builds fi/ar_receivable/view,
                // which is in the table, so the answer is true.
                String grant = methodArgs[1] + "/" + methodArgs[2] + "/" + methodArgs[3];
                // An unknown user such as 1002 gets the empty set, so the answer is false rather
                // than a NullPointerException.
                return GRANTS.getOrDefault((Long) methodArgs[0], Set.of()).contains(grant);
            }
            throw new UnsupportedOperationException(method.getName());
        };
        PermissionService service = (PermissionService) Proxy.newProxyInstance(
                PermissionService.class.getClassLoader(), new Class<?>[]{PermissionService.class}, handler);

        System.out.println("checkPermission(1001, fi, ar_receivable, view) = "
                + service.checkPermission(1001L, "fi", "ar_receivable", "view"));
        System.out.println("checkPermission(1002, fi, ar_receivable, view) = "
                + service.checkPermission(1002L, "fi", "ar_receivable", "view"));
        System.out.println("matchDataRule(1001, fi, ar_receivable, view, no ids) = "
                + service.matchDataRule(1001L, "fi", "ar_receivable", "view", new Object[0], Map.of()));

        HasPermDimObjResult dimObjs = service.getHasPermDimObjs(1001L, "fi", "DIM_ORG");
        System.out.println("getHasPermDimObjs(1001, fi, DIM_ORG): all = " + dimObjs.hasAllDimObjPerm()
                + ", ids = " + dimObjs.getHasPermDimObjs());
        PermResult admin = service.addOrDelAdmin(Set.of(1001L), 1L, true);
        System.out.println("addOrDelAdmin([1001], 1, add): success = " + admin.isSuccess()
                + ", message = " + admin.getMessage());
    }
}
