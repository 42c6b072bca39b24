/*
 * Drives Sensors by reflection, building each method name from a row of TYPES, and checks
 * availability, start, stop and event delivery against a Robolectric sensor manager. startRunner
 * makes a fresh activity before every test and keeps the shadow of its manager. addAll registers
 * one fake sensor per row in the same order, so present[i] belongs to TYPES[i]. call invokes a
 * method and turns its result into a double.
 */
package com.syvatra.clubcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Calls Sensors by method name, as the game runner does. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTest {

	/** Sensor type, the name in its Start, Stop, isAvailable and isActive methods, its getters. */
	private static final Object[][] TYPES = {
		{Sensor.TYPE_ACCELEROMETER, "Accelerometer", "Accelerometer_X", "Accelerometer_Y", "Accelerometer_Z"},
		{Sensor.TYPE_AMBIENT_TEMPERATURE, "AmbientTemperature", "AmbientTemperature_Value"},
		{Sensor.TYPE_GRAVITY, "Gravity", "GRAVITY_X", "GRAVITY_Y", "GRAVITY_Z"},
		{Sensor.TYPE_GYROSCOPE, "Gyroscope", "GYROSCOPE_X", "GYROSCOPE_Y", "GYROSCOPE_Z"},
		{Sensor.TYPE_LIGHT, "Light", "LIGHT_Value"},
		{Sensor.TYPE_LINEAR_ACCELERATION, "LinearAccelearation", "ACCELERATION_X", "ACCELERATION_Y", "ACCELERATION_Z"},
		{Sensor.TYPE_MAGNETIC_FIELD, "MagneticField", "FIELD_X", "FIELD_Y", "FIELD_Z"},
		{Sensor.TYPE_ORIENTATION, "Orientation", "ORIENTATION_X", "ORIENTATION_Y", "ORIENTATION_Z"},
		{Sensor.TYPE_PRESSURE, "Pressure", "PRESSURE_Value"},
		{Sensor.TYPE_PROXIMITY, "Proximity", "PROXIMITY_Value"},
		{Sensor.TYPE_RELATIVE_HUMIDITY, "RelativeHumidity", "HUMIDITY_Value"},
		{Sensor.TYPE_ROTATION_VECTOR, "RotationVector", "ROTATION_VECTOR_X", "ROTATION_VECTOR_Y", "ROTATION_VECTOR_Z"},
		{Sensor.TYPE_TEMPERATURE, "Temperature", "TEMPERATURE_Value"},
	};

	/**
	 * This is the shadow of the activity's SensorManager, replaced before each test. Fake sensors
	 * and events all go through it.
	 */
	private ShadowSensorManager device;

	@Before
	public void startRunner() {
		RunnerActivity activity = Robolectric.setupActivity(RunnerActivity.class);
		device = Shadow.extract(activity.getSystemService(SensorManager.class));
	}

	@Test
	public void availabilityFollowsTheDevicesSensors() throws Exception {
		Sensors sensors = new Sensors();
		for (Object[] row : TYPES) {
			// Sensors are added one at a time, so each type is checked while all earlier types are
			// already present. An answer taken from another type's sensor would fail here.
			assertEquals(row[1] + " before it is added", 0.0, call(sensors, row[1] + "_isAvailable"), 0);
			device.addSensor(ShadowSensor.newInstance((int) row[0]));
			assertEquals(row[1] + " once added", 1.0, call(sensors, row[1] + "_isAvailable"), 0);
		}
	}

	@Test
	public void eachEventReachesOnlyItsOwnTypesReadings() throws Exception {
		Sensor[] present = addAll();
		for (int i = 0; i < TYPES.length; i++) {
			// A new Sensors each round means only the type started in this round can be active on
			// this object.
			Sensors sensors = new Sensors();
			call(sensors, TYPES[i][1] + "_Start");
			// The values differ each round, so a reading copied from another type would not match.
			// For example, in round 4 (Light), LIGHT_Value must be 4.25. One-value rows read only
			// values[0], and every getter of an unstarted type must stay -4.
			float[] values = {i + 0.25f, i + 0.5f, i + 0.75f};
			send(present[i], values);
			for (int j = 0; j < TYPES.length; j++) {
				assertEquals(TYPES[j][1] + " after a " + TYPES[i][1] + " event", i == j ? 1.0 : 0.0,
						call(sensors, TYPES[j][1] + "_isActive"), 0);
				for (int k = 2; k < TYPES[j].length; k++) {
					assertEquals(TYPES[j][k] + " after a " + TYPES[i][1] + " event", i == j ? values[k - 2] : -4,
							call(sensors, (String) TYPES[j][k]), 0);
				}
			}
		}
	}

	@Test
	public void stopReleasesTheListenerAndKeepsTheLastReadings() throws Exception {
		Sensor[] present = addAll();
		Sensors sensors = new Sensors();
		for (int i = 0; i < TYPES.length; i++) {
			call(sensors, TYPES[i][1] + "_Start");
			send(present[i], new float[] {1, 2, 3});
			call(sensors, TYPES[i][1] + "_Stop");
			assertEquals(TYPES[i][1] + " after Stop", 0.0, call(sensors, TYPES[i][1] + "_isActive"), 0);
			// This event arrives after Stop and must change nothing, so the getters must still
			// hold 1, 2 and 3, which is k - 1 for k from 2.
			send(present[i], new float[] {7, 8, 9});
			for (int k = 2; k < TYPES[i].length; k++) {
				assertEquals(TYPES[i][k] + " after Stop", k - 1, call(sensors, (String) TYPES[i][k]), 0);
			}
		}
	}

	@Test
	public void startAgainBeforeStopLeavesNoListenerAfterStop() throws Exception {
		Sensor[] present = addAll();
		Sensors sensors = new Sensors();
		for (int i = 0; i < TYPES.length; i++) {
			call(sensors, TYPES[i][1] + "_Start");
			// Starting twice and then stopping once must leave no listener from either Start.
			// Because no event came before Stop, the first getter must still read -4 after the
			// later event.
			call(sensors, TYPES[i][1] + "_Start");
			call(sensors, TYPES[i][1] + "_Stop");
			send(present[i], new float[] {7, 8, 9});
			assertEquals(TYPES[i][2] + " after Stop", -4, call(sensors, (String) TYPES[i][2]), 0);
		}
	}

	@Test
	public void stopBeforeStartDoesNoHarm() throws Exception {
		Sensor[] present = addAll();
		Sensors sensors = new Sensors();
		for (Object[] row : TYPES) {
			// Stop on a type that was never started must leave it inactive and must not block a
			// later Start, which the Light check below shows.
			call(sensors, row[1] + "_Stop");
			assertEquals(row[1] + " after Stop alone", 0.0, call(sensors, row[1] + "_isActive"), 0);
		}
		sensors.Sensors_Light_Start();
		// present[4] is the Light sensor, matching the fifth row of TYPES.
		send(present[4], new float[] {42});
		assertEquals(42.0, sensors.Sensors_LIGHT_Value(), 0);
	}

	@Test
	public void startWithoutTheSensorThrowsAndHoldsNothing() {
		Sensors sensors = new Sensors();
		// No sensor was added in this test, so Start is expected to throw, and the object must not
		// count itself as active afterwards.
		assertThrows(IndexOutOfBoundsException.class, sensors::Sensors_Gyroscope_Start);
		assertEquals(0.0, sensors.Sensors_Gyroscope_isActive(), 0);
	}

	private Sensor[] addAll() {
		Sensor[] present = new Sensor[TYPES.length];
		for (int i = 0; i < TYPES.length; i++) {
			present[i] = ShadowSensor.newInstance((int) TYPES[i][0]);
			device.addSensor(present[i]);
		}
		return present;
	}

	/** As a device does, the event reaches only the listeners of its own sensor. */
	private void send(Sensor sensor, float[] values) {
		device.sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
	}

	private static double call(Sensors sensors, String name) throws Exception {
		// getMethod finds only public methods with no parameters, named with the Sensors_ prefix.
		Method method = Sensors.class.getMethod("Sensors_" + name);
		try {
			Object result = method.invoke(sensors);
			// Start and Stop return nothing, so invoke gives null, which reads as 0. Other results
			// are unboxed as Double.
			return result == null ? 0 : (double) result;
		} catch (InvocationTargetException e) {
			// The cause is rethrown so that a test sees the exception Sensors threw rather than
			// the reflection wrapper.
			throw (Exception) e.getCause();
		}
	}
}
