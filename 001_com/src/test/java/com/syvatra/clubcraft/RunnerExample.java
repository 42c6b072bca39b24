/*
 * Walks the game runner's sensor calls and then the Timestamp$$ExternalSyntheticApiModelOutline0
 * helpers, printing each call beside its result instead of asserting. run creates the activity
 * first. sensors then registers fake hardware on the SensorManager shadow, starts listeners, feeds
 * events and stops them. outline reuses the same activity for views that need a context or a
 * window.
 */
package com.syvatra.clubcraft;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import com.google.firebase.Timestamp$$ExternalSyntheticApiModelOutline0;
import com.unity3d.services.ads.adunit.AdUnitRelativeLayout;
import com.unity3d.services.ads.video.VideoPlayerView;
import java.util.PriorityQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * README's start: does the game runner's part, then shows the outline object's calls.
 * Run it with: mvn -q test -Dtest=RunnerExample
 */
@RunWith(RobolectricTestRunner.class)
public class RunnerExample {

	@Test
	public void run() {
		// setupActivity runs onCreate, which stores the activity in RunnerActivity.CurrentActivity
		// before any Sensors is built.
		RunnerActivity activity = Robolectric.setupActivity(RunnerActivity.class);
		sensors(activity);
		outline(activity);
	}

	private void sensors(RunnerActivity activity) {
		SensorManager manager = activity.getSystemService(SensorManager.class);
		// Shadow.extract reaches Robolectric's fake manager so that sensors can be added and
		// events pushed. Only the accelerometer and light are added, so the gyroscope line shows
		// the absent case.
		ShadowSensorManager device = Shadow.extract(manager);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		device.addSensor(accelerometer);
		device.addSensor(light);

		Sensors sensors = new Sensors();
		print("Sensors_Accelerometer_isAvailable", sensors.Sensors_Accelerometer_isAvailable());
		print("Sensors_Gyroscope_isAvailable", sensors.Sensors_Gyroscope_isAvailable());
		sensors.Sensors_Accelerometer_Start();
		sensors.Sensors_Light_Start();
		print("Sensors_Accelerometer_isActive", sensors.Sensors_Accelerometer_isActive());
		print("Sensors_Light_isActive", sensors.Sensors_Light_isActive());
		// sendSensorEventToListeners delivers only to listeners of the given sensor, so this event
		// reaches just the accelerometer, with x 0.5, y 9.5 and z 1.25.
		device.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {0.5f, 9.5f, 1.25f}).build(), accelerometer);
		device.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(light).setValues(new float[] {320f}).build(), light);
		print("Sensors_Accelerometer_X", sensors.Sensors_Accelerometer_X());
		print("Sensors_Accelerometer_Y", sensors.Sensors_Accelerometer_Y());
		print("Sensors_Accelerometer_Z", sensors.Sensors_Accelerometer_Z());
		print("Sensors_LIGHT_Value", sensors.Sensors_LIGHT_Value());
		sensors.Sensors_Accelerometer_Stop();
		sensors.Sensors_Light_Stop();
		// These prints show the active flags once both listeners have been stopped.
		print("Sensors_Accelerometer_isActive after Stop", sensors.Sensors_Accelerometer_isActive());
		print("Sensors_Light_isActive after Stop", sensors.Sensors_Light_isActive());
	}

	private void outline(RunnerActivity activity) {
		AdUnitRelativeLayout layout = new AdUnitRelativeLayout(activity);
		print("m(layout) before attach", Timestamp$$ExternalSyntheticApiModelOutline0.m(layout));
		activity.setContentView(layout);
		// The same layout is passed before and after setContentView attaches it. Only the class
		// name of the second result is printed, and the null check keeps getClass from failing.
		Object insets = Timestamp$$ExternalSyntheticApiModelOutline0.m(layout);
		print("m(layout) once attached", insets == null ? null : insets.getClass().getSimpleName());
		VideoPlayerView view = new VideoPlayerView(activity);
		Timestamp$$ExternalSyntheticApiModelOutline0.m(view, AudioManager.AUDIOFOCUS_GAIN);
		print("m(view, AUDIOFOCUS_GAIN)", "done");
		print("m(1920, 1080, 60)", Timestamp$$ExternalSyntheticApiModelOutline0.m(1920, 1080, 60));
		// The comparator orders strings by length, so "three", "a" and "to" poll as "a to three".
		PriorityQueue<Object> queue = Timestamp$$ExternalSyntheticApiModelOutline0.m(
				(a, b) -> ((String) a).length() - ((String) b).length());
		queue.add("three");
		queue.add("a");
		queue.add("to");
		print("m(by length) polls", queue.poll() + " " + queue.poll() + " " + queue.poll());
	}

	/**
	 * Each line reads as call, arrow, result, and a null result prints as the word null.
	 */
	private static void print(String call, Object result) {
		System.out.println(call + " -> " + result);
	}
}
