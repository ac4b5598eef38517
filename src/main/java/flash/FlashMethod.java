/*
 * Turns the camera torch on and off asynchronously. start() stops any earlier run and picks a
 * camera, then either reports ready at once (no valid surface) or opens the device and a capture
 * session on the main-thread handler. It reports ready when the session is configured, or after
 * any failure falls back to setTorchMode. The generation counter ties each camera callback to the
 * start() that issued it, so after a stop() late callbacks close what they received and return.
 * setTorch() picks the session or the torch API depending on whether a session exists.
 */
package flash;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.SurfaceHolder;

import quavotro.flashalerts.managers.ContextManager;

import java.util.Collections;

import state.ServiceStateHolder;

/**
 * Camera2 flash driver. Without a published preview surface the torch is switched through
 * CameraManager.setTorchMode; with one, a capture session on that surface carries the torch
 * (FLASH_MODE_TORCH). finish() blinks it with the user's on/off lengths until stop().
 */
public final class FlashMethod extends Blinker {
    public CameraManager manager;
    public String cameraId;
    public CameraDevice device;
    /**
     * session and device are set only on the surface path; setTorch tests session to choose
     * between the two ways of switching.
     */
    public CameraCaptureSession session;
    private Surface surface;
    // Bumped by stop(), so camera callbacks of an earlier start are ignored.
    private int generation;

    public void start(DoneCallback callback) {
        // Stopping first bumps generation and frees any previous camera, so callbacks from an
        // earlier start are ignored.
        stop();
        manager = (CameraManager) ContextManager.getAppContext().getSystemService(Context.CAMERA_SERVICE);
        cameraId = findFlashCamera(manager);
        // With no camera at all, it returns without calling callback, so the caller's ready step
        // never runs.
        if (cameraId == null) {
            return;
        }
        SurfaceHolder holder = ServiceStateHolder.surfaceHolder;
        surface = holder == null ? null : holder.getSurface();
        // The surface path needs a valid published surface. Otherwise surface is cleared so
        // setTorch uses setTorchMode, and ready is reported synchronously, before start() returns.
        if (surface == null || !surface.isValid()) {
            surface = null;
            callback.onDone();
            return;
        }
        // Captured once per start; each callback below compares it with the current generation.
        final int started = generation;
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // A stop() or a new start() arrived while the camera was opening, so this
                    // device is closed and not stored.
                    if (started != generation) {
                        camera.close();
                        return;
                    }
                    device = camera;
                    try {
                        // The session's only output is the preview surface, which is also the only
                        // target setTorch adds to its requests.
                        camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                            @Override
                            public void onConfigured(CameraCaptureSession configured) {
                                if (started != generation) {
                                    configured.close();
                                    return;
                                }
                                session = configured;
                                // Ready is reported only once both device and session are stored,
                                // so setTorch takes the session path from the first flip.
                                callback.onDone();
                            }

                            @Override
                            public void onConfigureFailed(CameraCaptureSession failed) {
                                fallBack(started, callback);
                            }
                        }, handler);
                    } catch (Exception e) {
                        fallBack(started, callback);
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Closes the device only; nothing falls back and the callback is not called
                    // here.
                    camera.close();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    // The device is closed first; fallBack then still reports ready unless this
                    // start has been superseded.
                    camera.close();
                    fallBack(started, callback);
                }
            }, handler);
        } catch (Exception e) {
            fallBack(started, callback);
        }
    }

    // No session on the surface: close what was opened and use the plain torch.
    private void fallBack(int started, DoneCallback callback) {
        // A superseded start must not touch the shared fields, which may now belong to a newer
        // start.
        if (started != generation) {
            return;
        }
        closeCamera();
        // With surface and session gone, setTorch falls through to manager.setTorchMode.
        surface = null;
        callback.onDone();
    }

    public void finish() {
        // Starts Blinker's chain, which re-reads the on/off lengths from preferences on each call.
        blink();
    }

    @Override
    protected boolean ready() {
        // Ready as long as a camera id was found. stop() does not clear the id, so only
        // removeCallbacks ends the chain.
        return cameraId != null;
    }

    @Override
    public void setTorch(boolean on) {
        // lit is set before the try, so it keeps the requested state even when the camera call
        // fails.
        lit = on;
        try {
            if (session != null) {
                // Each flip builds a new request, and setRepeatingRequest replaces the previous
                // one. FLASH_MODE switches between TORCH and OFF while auto-exposure stays on.
                CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                request.addTarget(surface);
                request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                request.set(CaptureRequest.FLASH_MODE, on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
                session.setRepeatingRequest(request.build(), null, handler);
            } else if (manager != null && cameraId != null) {
                manager.setTorchMode(cameraId, on);
            }
        } catch (Exception e) {
            // camera busy or gone
        }
    }

    public void stop() {
        // Invalidates the callbacks of any start still in flight.
        generation++;
        handler.removeCallbacks(this);
        // The torch goes off before closeCamera, so on the session path the OFF request can still
        // be sent.
        if (lit) {
            setTorch(false);
        }
        lit = false;
        closeCamera();
    }

    // The user chose this method: the test light goes off and the camera is freed.
    public void select() {
        stop();
    }

    private void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
    }

    // First camera with a flash unit, else the first camera; null when there is none.
    public static String findFlashCamera(CameraManager manager) {
        try {
            String[] ids = manager.getCameraIdList();
            for (String id : ids) {
                // The characteristic may be absent (null); Boolean.TRUE.equals treats that as no
                // flash.
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    return id;
                }
            }
            // Example: with ids ["0", "1"] and only "1" reporting a flash, it returns "1"; if
            // neither does, "0". An empty list or any exception gives null.
            return ids.length > 0 ? ids[0] : null;
        } catch (Exception e) {
            return null;
        }
    }
}
