package permissions;

/** The permissions asked under a request code were all granted. */
public interface PermissionCallback {
    void onPermissionResult(int requestCode);
}
