/*
 * Handles clicks on the profile-photo dialog. The mode fixed at construction, not the pressed
 * button, decides the action.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

public final class PhotoPickerDialogListener implements DialogInterface.OnClickListener {

    public final ViewProfile profile;
    public final int option;

    public PhotoPickerDialogListener(ViewProfile owner, int mode){
        option = mode;
        profile = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
      switch (option){
          // Mode 0 asks for camera permission with request code 1, and the answer arrives in the
          // profile's permission callback. Mode 1 opens the camera with request code 1, and any
          // other mode opens the gallery with SELECT_FILE; both reply through onActivityResult.
          case 0:
              String[] permissions = new String[]{Manifest.permission.CAMERA};

              this.profile.requestPermissions(permissions, 1);
              break;
          case 1:
              Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
              this.profile.startActivityForResult(captureIntent, 1);
              break;
          default:
              Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

              this.profile.startActivityForResult(pickIntent, ViewProfile.SELECT_FILE);
              break;
      }
    }
}
