/*
 * Tests the magnifier screen opened from the drawer. The first test registers one back camera,
 * lets the screen open it, runs the surface callbacks by hand, then checks the preview,
 * orientation, zoom, torch and the release of the camera on pause. The second test refuses the
 * camera permission and expects the screen to close with a toast, then grants it on a device with
 * no camera and expects a different toast. The backCamera helper supplies the camera info that the
 * first test relies on.
 */
package sk.norririx.shopino.menu.zoom;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.ShopperSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZoomJobsTest {

    /**
     * Registers camera id 0 as back-facing with orientation 90; the screen is expected to open
     * this id and use the same 90 for its display orientation.
     */
    private static void backCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void magnifierShowsTheCameraZoomsAndLights() throws Exception {
        MenuActivity home = ShopperSession.home();
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        backCamera();
        ActivityController<ZoomActivity> screen = Robolectric.buildActivity(ZoomActivity.class, ShopperSession.drawer(home, R.id.action_zoom)).setup();
        ZoomActivity zoom = screen.get();
        // The opened camera is read from the screen's private field named camera so its shadow can
        // be inspected.
        Camera camera = ReflectionHelpers.getField(zoom, "camera");
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The fake surface holder never creates a surface by itself, so each registered callback
        // is told the surface was created; only then is the preview expected to run.
        for (SurfaceHolder.Callback c : shadowOf((SurfaceView) zoom.findViewById(R.id.surface)).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(shadowOf((SurfaceView) zoom.findViewById(R.id.surface)).getFakeSurfaceHolder());
        }
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        // a camera that zooms and has a torch
        Camera.Parameters params = camera.getParameters();
        // The camera shadow reports no zoom or torch by default, so the parameters are set to
        // allow zoom up to 10 and the flash modes off and torch.
        params.set("zoom-supported", "true");
        params.set("max-zoom", "10");
        params.set("flash-mode-values", "off,torch");
        camera.setParameters(params);
        SeekBar slider = zoom.findViewById(R.id.slider);
        // The slider callback is called directly with progress 4 as if the user moved it, and the
        // camera's zoom must follow to 4.
        zoom.onProgressChanged(slider, 4, true);
        assertEquals(4, camera.getParameters().getZoom());
        zoom.findViewById(R.id.flash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // leaving the screen gives the camera back
        screen.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void withoutPermissionOrCameraTheMagnifierCloses() throws Exception {
        MenuActivity home = ShopperSession.home();
        // the permission is asked for; a refusal closes the screen
        ZoomActivity refused = Robolectric.buildActivity(ZoomActivity.class, ShopperSession.drawer(home, R.id.action_zoom)).setup().get();
        // The first permission the screen asks for must be the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // The request is answered with a refusal, which must finish the screen and show the zoom
        // permission error.
        Backend.answerPermissions(refused, false);
        assertTrue(refused.isFinishing());
        assertEquals(refused.getString(R.string.err_permission_cam_zoom), ShadowToast.getTextOfLatestToast());

        // granted, but the device has no camera
        ShadowCamera.clearCameraInfo();
        shadowOf((Application) home.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        ZoomActivity none = Robolectric.buildActivity(ZoomActivity.class, ShopperSession.drawer(home, R.id.action_zoom)).setup().get();
        assertTrue(none.isFinishing());
        assertEquals(none.getString(R.string.err_no_camera), ShadowToast.getTextOfLatestToast());
    }
}
