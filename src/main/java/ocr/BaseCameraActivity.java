/*
 * Camera activity base that sends preview frames to one shared background processor for OCR or
 * non-OCR handling. The "is_ocr" intent extra picks the mode and defaults to true. When permission
 * is granted, onResume clears the vote maps and hands this activity to a CameraThread.
 * onPreviewFrame queues a FrameRequest onto the processor's LinkedList only when frameSemaphore
 * yields a permit. onPause stops and releases the camera. textVotes and candidateVotes count
 * repeated results, and the two getBest methods return the key with the most votes.
 */
package ocr;

import orientation.OrientationMonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.task.TaskRunnable;

import com.evdaza.refahplus.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.Semaphore;

public abstract class BaseCameraActivity extends Activity implements android.hardware.Camera.PreviewCallback,
		View.OnClickListener {
	public CameraThread cameraWorker;
	public android.hardware.Camera camera;
	/**
	 * A frame is queued only if a permit can be taken without blocking; frames that arrive when
	 * none is free are dropped.
	 */
	public Semaphore frameSemaphore;

	public int targetWidth;

	public static TaskRunnable frameProcessor;// background thread that processes preview frames

	/**
	 * Lazily creates the one static processor, attaches an empty LinkedList as its queue and
	 * starts it on a new thread; later calls return the same instance.
	 */
	public static TaskRunnable getFrameProcessor() {
		if (frameProcessor == null) {
			frameProcessor = new TaskRunnable(12);
			frameProcessor.setFactory(new LinkedList<FrameRequest>());
			new Thread(frameProcessor).start();
		}
		return frameProcessor;
	}

	// orientation monitoring
	public OrientationMonitor orientationMonitor;
	public int rotationDegrees;

	public float zoom;// camera zoom level

	public long lastFrameMillis;

	public boolean resumed, ready;

	public boolean finished;
	public boolean cameraPermissionGranted;

	/**
	 * whether frames are processed in ocr mode
	 */
	public boolean isOcr;

	public String denyTitle;
	public String denyMessage;
	public String denyButton;

	@Override
	public final void onBackPressed() {
		// Cancels only once and only while resumed, so repeated presses or presses after onPause
		// do nothing.
		if (!finished) {

			if (resumed) {
				finished = true;
				Intent intent = new Intent();
				setResult(RESULT_CANCELED, intent);
				finish();

			}
		}
	}

	@Override
	public void onClick(View v) {
		if (camera == null) {
			return;
		}
		// The flash button toggles between torch and off; a null flash mode means the camera
		// reports no flash and nothing changes.
		if (flashButtonId == v.getId()) {
			Camera.Parameters parameters = camera.getParameters();
			if (parameters.getFlashMode() == null) {
				return;
			}
			if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			} else {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			}
			camera.setParameters(parameters);
			// Preview is restarted after the new parameters are applied.
			camera.startPreview();
		}
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		denyTitle = getString(R.string.deny_permission_title);
		denyMessage = getString(R.string.deny_permission_message);
		denyButton = getString(R.string.deny_permission_button);
		this.isOcr = getIntent().getBooleanExtra("is_ocr", true);
		orientationMonitor = new OrientationMonitor(this, this);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The preview callback is cleared before release so no more frames reach onPreviewFrame;
		// camera is set to null so onClick ignores taps until a new camera is set.
		if (camera != null) {
			camera.stopPreview();
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}
		orientationMonitor.disable();
		// Once resumed is false, onBackPressed does nothing until onResume runs again.
		resumed = false;
	}

	public int hiddenViewId1;
	public int hiddenViewId2;
	public long lastResultTime;
	public HashMap textVotes;
	public HashMap candidateVotes;
	public int flashButtonId;

	@Override
	public final void onPreviewFrame(byte[] data, android.hardware.Camera camera) {
		// frames are queued and processed on a background thread
		if (frameSemaphore.tryAcquire()) {
			TaskRunnable frameProcessor = getFrameProcessor();
			android.hardware.Camera.Parameters parameters = camera.getParameters();
			int width = parameters.getPreviewSize().width;
			int height = parameters.getPreviewSize().height;
			int imageFormat = parameters.getPreviewFormat();
			// Time of the latest accepted frame, on the uptime clock, which does not advance
			// during deep sleep.
			lastFrameMillis = SystemClock.uptimeMillis();
			if (isOcr) {
				int rotation = rotationDegrees;
				Context context = getApplicationContext();
				float frameZoom = zoom;
				// notify must hold the processor's monitor, and the same lock guards the shared
				// queue; push inserts the request at the head of the list.
				synchronized (frameProcessor) {
					FrameRequest request = new FrameRequest(data, width, height, imageFormat, rotation, this,
							context, frameZoom);
					((LinkedList) frameProcessor.getFactory()).push(request);
					frameProcessor.notify();
				}
			} else {
				int rotation = rotationDegrees;
				Context context = getApplicationContext();
				float frameZoom = zoom;
				synchronized (frameProcessor) {
					// Non-OCR frames use the constructor that takes an extra trailing 0.
					FrameRequest request = new FrameRequest(data, width, height, imageFormat, rotation, this,
							context, frameZoom, 0);
					((LinkedList) frameProcessor.getFactory()).push(request);
					frameProcessor.notify();
				}
			}

		}

	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
		// An empty grantResults array is handled as a denial and shows the deny dialog.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			cameraPermissionGranted = true;
		} else {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			// set dialog message
			alertDialogBuilder.setMessage(this.denyMessage).setTitle(this.denyTitle);
			alertDialogBuilder.setPositiveButton(denyButton, new CacheDelegate());
			alertDialogBuilder.create().show();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		resumed = true;
		// Each resume starts with empty vote maps and a zero result time, so results from an
		// earlier session don't carry over.
		lastResultTime = 0;
		textVotes = new HashMap();
		candidateVotes = new HashMap();
		finished = false;
		// These views are hidden only if the current layout contains them.
		if (findViewById(hiddenViewId1) != null) {
			findViewById(this.hiddenViewId1).setVisibility(View.INVISIBLE);
		}
		if (findViewById(hiddenViewId2) != null) {
			findViewById(this.hiddenViewId2).setVisibility(View.INVISIBLE);
		}
		textVotes = new HashMap();
		candidateVotes = new HashMap();
		lastResultTime = 0;
		if (orientationMonitor.canDetectOrientation()) {
			orientationMonitor.enable();
		}
		try {
			if (cameraPermissionGranted) {
				// The camera thread is created once and reused; later resumes only swap in this
				// activity and wake the thread under its monitor.
				if (cameraWorker == null) {
					cameraWorker = new CameraThread();
					cameraWorker.start();
				}
				// hand this activity to the camera thread and wake it
				CameraThread worker = cameraWorker;
				synchronized (worker) {
					worker.activity = this;
					worker.notify();
				}
			}
		} catch (Exception busyEx) {
			android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);

			// set dialog message
			alertDialogBuilder.setMessage(R.string.busy_camera).setTitle(R.string.busy_camera_title);
			alertDialogBuilder.setPositiveButton(R.string.deny_permission_button,
					new LoginStatusSwitchMapC(this));
			android.app.AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}
	}

	public final CacheSession getBestCandidate() {
		CacheSession best = null;
		int synchronizedRefId = 0;
		// Only a strictly higher count replaces the current best, so among tied keys the first one
		// in HashMap iteration order wins. For example, {A=2, B=3} returns B. An empty map, or one
		// where all counts are zero, returns null.
		for (CacheSession key : (Set<CacheSession>) candidateVotes.keySet()) {
			Integer votes = (Integer) candidateVotes.get(key);
			int numVotes = votes != null ? votes.intValue() : 0;
			if (numVotes > synchronizedRefId) {
				synchronizedRefId = numVotes;
				best = key;
			}
		}
		return best;
	}

	public final String getBestText() {
		String best = null;
		int score = 0;
		// Uses the same strict-maximum rule as getBestCandidate: {"x"=1, "y"=4} gives "y", and an
		// empty map gives null.
		for (String key : (java.util.Set<String>) textVotes.keySet()) {
			Integer votes = (Integer) textVotes.get(key);
			int numVotes = votes != null ? votes.intValue() : 0;
			if (numVotes > score) {
				score = numVotes;
				best = key;
			}
		}
		return best;
	}
}
