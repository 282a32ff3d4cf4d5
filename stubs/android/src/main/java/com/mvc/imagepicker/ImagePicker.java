// Stand-in for an image picker library that no registry here serves: the system's content picker
// for images, started with REQUEST_CODE, and the picked image decoded from its Uri, scaled up to
// the minimum size.
package com.mvc.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

public final class ImagePicker {
    public static final int REQUEST_CODE = 7102;

    private static int minWidth;
    private static int minHeight;

    private ImagePicker() {
    }

    public static void setMinQuality(int width, int height) {
        minWidth = width;
        minHeight = height;
    }

    public static void pickImage(Fragment fragment, String title) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(pick, title), REQUEST_CODE);
    }

    /** Null unless the result is this picker's and holds a readable image. */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || uri == null) return null;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) return null;
        float scale = Math.max((float) minWidth / bitmap.getWidth(), (float) minHeight / bitmap.getHeight());
        if (scale <= 1) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
