/*
 * Handles clicks from several dialogs, and the type code fixed at construction decides what each
 * click does. Type 0 handles a profile-photo options list: it starts the camera or a gallery
 * picker, or goes through the runtime-permission steps (a rationale dialog, then a request) when
 * access is missing. Type 1 is the Ok button of that gallery rationale dialog and makes the
 * permission request itself. Any other type deletes a vehicle from a list adapter when the
 * positive button is pressed. What target and payload hold depends on type, so callers must pair
 * them correctly or the casts fail.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.common.utils.DialogCancelClickListener;
import com.torbebex.electreefilib.adapter.VehicleListAdapter;
import com.torbebex.electreefilib.models.VehicleModel;

import java.io.Serializable;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Object that receives the action: a UserProfileActivity for types 0 and 1, a
     * VehicleListAdapter for any other type.
     */
    public final Object target;
    /**
     * For type 0, the CharSequence[] of options shown in the list; for type 1, the permission name
     * string; otherwise, the VehicleModel to delete.
     */
    public final Serializable payload;
    public final int type;


    public DialogActionListener(Object target, Serializable payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (type) {
            case 0: {
                // which is the index of the tapped list item, so it indexes straight into the same
                // options array the dialog was built from.
                CharSequence[] options = (CharSequence[]) payload;
                UserProfileActivity activity;
                // Matching is by exact label text, so the labels in payload must equal these
                // strings or a tap does nothing.
                if (options[which].equals("Take Photo")) {
                    activity = (UserProfileActivity) target;
                    boolean hasPermission = (ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                    if (hasPermission) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 0 marks the camera result when it reaches the activity's
                        // onActivityResult.
                        activity.startActivityForResult(intent, 0);
                    } else {
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                android.Manifest.permission.CAMERA);

                        // The rationale flag is true when the user has denied the permission
                        // before without choosing not to be asked again; in that case an
                        // explanation dialog comes first.
                        if (showRationale) {
                            new AlertDialog.Builder(activity)
                                    .setTitle("Camera Permission needed")
                                    .setMessage("This Permission is needed to access Camera hardware")
                                    .setPositiveButton("Ok", new androidx.preference.DialogButtonListener(activity, 2))
                                    .setNegativeButton("Cancel", new DialogCancelClickListener(4))
                                    .create()
                                    .show();
                        } else {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{
                                            Manifest.permission.CAMERA
                                    },
                                    activity.cameraPermissionRequestCode);
                        }
                    }
                } else if (options[which].equals("Choose from Library")) {
                    activity = (UserProfileActivity) target;
                    // From Android 13 (TIRAMISU), gallery access needs READ_MEDIA_IMAGES; older
                    // versions use READ_EXTERNAL_STORAGE.
                    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                    boolean hasPermission = (ContextCompat.checkSelfPermission(activity,
                            permission) == PackageManager.PERMISSION_GRANTED);
                    if (hasPermission) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        activity.startActivityForResult(Intent.createChooser(intent, "Select File"), activity.galleryPickRequestCode);
                    } else {
                        boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                permission) : ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                permission);
                        if (showRationale) {
                            new AlertDialog.Builder(activity)
                                    .setTitle("External Storage Permission needed")
                                    .setMessage("This Permission is needed to access Photos from your Gallery")
                                    .setPositiveButton("Ok", new DialogActionListener(activity, permission, 1))
                                    .setNegativeButton("Cancel", new DialogCancelClickListener(3))
                                    .create()
                                    .show();
                        } else {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{
                                            permission
                                    },
                                    activity.galleryPermissionRequestCode);
                        }
                    }
                } else {
                    // Any other label besides "Cancel" falls through and nothing happens.
                    if (options[which].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 1: {
                // Wraps the single permission from payload in an array, since requestPermissions
                // takes an array.
                page(new String[]{(String) this.payload});
                return;
            }
            default: {
                // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirm button deletes; a
                // negative or neutral click leaves the list unchanged.
                if (which == -1) {
                    ((VehicleListAdapter) target).deleteVehicle((VehicleModel) payload);
                }
            }
        }
    }

     private void page(String[] permission) {
         // The result reaches the activity's onRequestPermissionsResult under
         // galleryPermissionRequestCode, the same code the direct request in the library branch
         // uses.
         ActivityCompat.requestPermissions((UserProfileActivity) target,
                 permission,
                 ((UserProfileActivity) target).galleryPermissionRequestCode);
     }
 }
