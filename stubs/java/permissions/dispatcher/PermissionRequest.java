/*
 * Stand-in for PermissionsDispatcher's PermissionRequest: lets a rationale go on to the system
 * permission request or give it up.
 */
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}
