/*
 * Lets a caller start, stop and poll Android hardware sensors through flat methods that each
 * return a number. Sensor_Start looks up the first sensor of a type, wraps it in a mySensorObj
 * listener and registers it with the shared SensorManager. The caller keeps the returned listener
 * in that type's field. When the platform delivers an event, onSensorChanged copies the event
 * values into this object's reading fields, which the getters return. Availability and activity
 * queries report 1 or 0 as doubles rather than booleans, and a reading keeps its last value after
 * its sensor is stopped.
 */
package com.syvatra.clubcraft;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Sensors {
	
	int EVENT_OTHER_SOCIAL = 70;
	
	/**
	 * One listener per sensor type; null means the sensor is not running. Only the matching Start
	 * method sets it and only the matching Stop method clears it, and the isActive methods test
	 * nothing else.
	 */
	private mySensorObj mSensor_ACCELEROMETER = null;
	private mySensorObj mSensor_AMBIENT_TEMPERATURE = null;
	private mySensorObj mSensor_GRAVITY = null;
	private mySensorObj mSensor_GYROSCOPE = null;
	private mySensorObj mSensor_LIGHT = null;
	private mySensorObj mSensor_LINEAR_ACCELERATION = null;
	private mySensorObj mSensor_MAGNETIC_FIELD = null;
	private mySensorObj mSensor_ORIENTATION = null;
	private mySensorObj mSensor_PRESSURE = null;
	private mySensorObj mSensor_PROXIMITY = null;
	private mySensorObj mSensor_RELATIVE_HUMIDITY = null;
	private mySensorObj mSensor_ROTATION_VECTOR = null;
	private mySensorObj mSensor_TEMPERATURE = null;

	/**
	 * Latest readings, each starting at -4 until the first event for its sensor arrives.
	 * onSensorChanged writes them and the getters read them. Stop does not reset them, so after
	 * stopping, a getter keeps returning the last reading it received.
	 */
	double ACCELEROMETER_X=-4, ACCELEROMETER_Y=-4, ACCELEROMETER_Z=-4, AMBIENT_TEMPERATURE_Value=-4,GRAVITY_X=-4, GRAVITY_Y=-4, GRAVITY_Z=-4, GYROSCOPE_X=-4, GYROSCOPE_Y=-4, GYROSCOPE_Z=-4, 
			LIGHT_Value=-4, ACCELERATION_X=-4, ACCELERATION_Y=-4, ACCELERATION_Z=-4, FIELD_X=-4, FIELD_Y=-4, FIELD_Z=-4, ORIENTATION_X=-4, ORIENTATION_Y=-4, ORIENTATION_Z=-4,
			PRESSURE_Value=-4, PROXIMITY_Value=-4, HUMIDITY_Value=-4, ROTATION_VECTOR_X=-4, ROTATION_VECTOR_Y=-4, ROTATION_VECTOR_Z=-4, TEMPERATURE_Value=-4; 
	
	
	/**
	 * Returns the stored reading without touching the sensor, so it only changes while the
	 * accelerometer is started.
	 */
	public double Sensors_Accelerometer_X() {
		return ACCELEROMETER_X;
	}
	
	public double Sensors_Accelerometer_Y() {
		return ACCELEROMETER_Y;
	}
	
	public double Sensors_Accelerometer_Z() {
		return ACCELEROMETER_Z;
	}
	
	/**
	 * Maps the Boolean from Sensor_Exists to 1.0 or 0.0. It only checks that a default
	 * accelerometer exists and works whether or not the sensor has been started.
	 */
	public double Sensors_Accelerometer_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_ACCELEROMETER) == true) {return 1;}
		return 0;
	}
	
	/**
	 * Returns 1 from a Start call until the next Stop call, whatever events have or have not
	 * arrived.
	 */
	public double Sensors_Accelerometer_isActive() {
		if (mSensor_ACCELEROMETER != null) { return 1; }
		return 0;
	}
	
	/**
	 * Releases any listener still held, then replaces the field with a freshly registered listener.
	 */
	public void Sensors_Accelerometer_Start() {
		mSensorManager.unregisterListener(mSensor_ACCELEROMETER);
		mSensor_ACCELEROMETER = Sensor_Start(Sensor.TYPE_ACCELEROMETER);	
	}
	
	/**
	 * Unregisters the stored listener and then nulls the field, so isActive drops to 0 and a later
	 * Start registers a fresh listener.
	 */
	public void Sensors_Accelerometer_Stop() {
		mSensorManager.unregisterListener(mSensor_ACCELEROMETER);
		mSensor_ACCELEROMETER = null;
	}
	
	 public double Sensors_AmbientTemperature_Value() {
		return AMBIENT_TEMPERATURE_Value;
	}
	
	public double Sensors_AmbientTemperature_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_AMBIENT_TEMPERATURE) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_AmbientTemperature_isActive() {
		if (mSensor_AMBIENT_TEMPERATURE != null) { return 1; }
		return 0;
	}
	
	/**
	 * Same pattern as the accelerometer: the old listener is released before a new one replaces
	 * the field, so repeated Start calls keep at most one registration per field.
	 */
	public void Sensors_AmbientTemperature_Start() {
		mSensorManager.unregisterListener(mSensor_AMBIENT_TEMPERATURE);
		mSensor_AMBIENT_TEMPERATURE = Sensor_Start(Sensor.TYPE_AMBIENT_TEMPERATURE);	
	}
	
	public void Sensors_AmbientTemperature_Stop() {
		mSensorManager.unregisterListener(mSensor_AMBIENT_TEMPERATURE);
		mSensor_AMBIENT_TEMPERATURE = null;
	}

	public double Sensors_GRAVITY_X() {
		return GRAVITY_X;
	}

	public double Sensors_GRAVITY_Y() {
		return GRAVITY_Y;
	}

	public double Sensors_GRAVITY_Z() {
		return GRAVITY_Z;
	}
	
	public double Sensors_Gravity_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_GRAVITY) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Gravity_isActive() {
		if (mSensor_GRAVITY != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Gravity_Start() {
		mSensorManager.unregisterListener(mSensor_GRAVITY);
		mSensor_GRAVITY = Sensor_Start(Sensor.TYPE_GRAVITY);	
	}
	
	public void Sensors_Gravity_Stop() {
		mSensorManager.unregisterListener(mSensor_GRAVITY);
		mSensor_GRAVITY = null;
	}
	
	/**
	 * Each gyroscope axis comes straight from values[0..2] of the latest gyroscope event, widened
	 * from float to double.
	 */
	public double Sensors_GYROSCOPE_X() {
		return GYROSCOPE_X;
	}

	public double Sensors_GYROSCOPE_Y() {
		return GYROSCOPE_Y;
	}

	public double Sensors_GYROSCOPE_Z() {
		return GYROSCOPE_Z;
	}
	
	public double Sensors_Gyroscope_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_GYROSCOPE) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Gyroscope_isActive() {
		if (mSensor_GYROSCOPE != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Gyroscope_Start() {
		mSensorManager.unregisterListener(mSensor_GYROSCOPE);
		mSensor_GYROSCOPE = Sensor_Start(Sensor.TYPE_GYROSCOPE);	
	}
	
	public void Sensors_Gyroscope_Stop() {
		mSensorManager.unregisterListener(mSensor_GYROSCOPE);
		mSensor_GYROSCOPE = null;
	}
	
	public double Sensors_LIGHT_Value() {
		return LIGHT_Value;
	}

	public double Sensors_Light_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_LIGHT) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Light_isActive() {
		if (mSensor_LIGHT != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Light_Start() {
		mSensorManager.unregisterListener(mSensor_LIGHT);
		mSensor_LIGHT = Sensor_Start(Sensor.TYPE_LIGHT);	
	}
	
	public void Sensors_Light_Stop() {
		mSensorManager.unregisterListener(mSensor_LIGHT);
		mSensor_LIGHT = null;
	}
	
	public double Sensors_ACCELERATION_X() {
		return ACCELERATION_X;
	}

	public double Sensors_ACCELERATION_Y() {
		return ACCELERATION_Y;
	}

	public double Sensors_ACCELERATION_Z() {
		return ACCELERATION_Z;
	}
	
	/**
	 * The LinearAccelearation methods drive the ACCELERATION_X/Y/Z readings, which are separate
	 * from the ACCELEROMETER_* readings.
	 */
	public double Sensors_LinearAccelearation_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_LINEAR_ACCELERATION) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_LinearAccelearation_isActive() {
		if (mSensor_LINEAR_ACCELERATION != null) { return 1; }
		return 0;
	}
	
	public void Sensors_LinearAccelearation_Start() {
		mSensorManager.unregisterListener(mSensor_LINEAR_ACCELERATION);
		mSensor_LINEAR_ACCELERATION = Sensor_Start(Sensor.TYPE_LINEAR_ACCELERATION);	
	}
	
	public void Sensors_LinearAccelearation_Stop() {
		mSensorManager.unregisterListener(mSensor_LINEAR_ACCELERATION);
		mSensor_LINEAR_ACCELERATION = null;
	}
	
	public double Sensors_FIELD_X() {
		return FIELD_X;
	}

	public double Sensors_FIELD_Y() {
		return FIELD_Y;
	}

	public double Sensors_FIELD_Z() {
		return FIELD_Z;
	}
	
	public double Sensors_MagneticField_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_MAGNETIC_FIELD) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_MagneticField_isActive() {
		if (mSensor_MAGNETIC_FIELD != null) { return 1; }
		return 0;
	}
	
	public void Sensors_MagneticField_Start() {
		mSensorManager.unregisterListener(mSensor_MAGNETIC_FIELD);
		mSensor_MAGNETIC_FIELD = Sensor_Start(Sensor.TYPE_MAGNETIC_FIELD);	
	}
	
	public void Sensors_MagneticField_Stop() {
		mSensorManager.unregisterListener(mSensor_MAGNETIC_FIELD);
		mSensor_MAGNETIC_FIELD = null;
	}
	
	/**
	 * Orientation readings copy the three entries of a TYPE_ORIENTATION event unchanged, with no
	 * conversion of units or axes.
	 */
	public double Sensors_ORIENTATION_X() {
		return ORIENTATION_X;
	}

	public double Sensors_ORIENTATION_Y() {
		return ORIENTATION_Y;
	}

	public double Sensors_ORIENTATION_Z() {
		return ORIENTATION_Z;
	}
	
	public double Sensors_Orientation_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_ORIENTATION) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Orientation_isActive() {
		if (mSensor_ORIENTATION != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Orientation_Start() {
		mSensorManager.unregisterListener(mSensor_ORIENTATION);
		mSensor_ORIENTATION = Sensor_Start(Sensor.TYPE_ORIENTATION);	
	}
	
	public void Sensors_Orientation_Stop() {
		mSensorManager.unregisterListener(mSensor_ORIENTATION);
		mSensor_ORIENTATION = null;
	}
	
	/**
	 * Pressure, proximity, humidity, light and both temperature types store one value each, taken
	 * from values[0].
	 */
	public double Sensors_PRESSURE_Value() {
		return PRESSURE_Value;
	}

	public double Sensors_Pressure_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_PRESSURE) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Pressure_isActive() {
		if (mSensor_PRESSURE != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Pressure_Start() {
		mSensorManager.unregisterListener(mSensor_PRESSURE);
		mSensor_PRESSURE = Sensor_Start(Sensor.TYPE_PRESSURE);	
	}
	
	public void Sensors_Pressure_Stop() {
		mSensorManager.unregisterListener(mSensor_PRESSURE);
		mSensor_PRESSURE = null;
	}
	
	public double Sensors_PROXIMITY_Value() {
		return PROXIMITY_Value;
	}

	public double Sensors_Proximity_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_PROXIMITY) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Proximity_isActive() {
		if (mSensor_PROXIMITY != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Proximity_Start() {
		mSensorManager.unregisterListener(mSensor_PROXIMITY);
		mSensor_PROXIMITY = Sensor_Start(Sensor.TYPE_PROXIMITY);	
	}
	
	public void Sensors_Proximity_Stop() {
		mSensorManager.unregisterListener(mSensor_PROXIMITY);
		mSensor_PROXIMITY = null;
	}
	
	public double Sensors_HUMIDITY_Value() {
		return HUMIDITY_Value;
	}

	public double Sensors_RelativeHumidity_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_RELATIVE_HUMIDITY) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_RelativeHumidity_isActive() {
		if (mSensor_RELATIVE_HUMIDITY != null) { return 1; }
		return 0;
	}
	
	public void Sensors_RelativeHumidity_Start() {
		mSensorManager.unregisterListener(mSensor_RELATIVE_HUMIDITY);
		mSensor_RELATIVE_HUMIDITY = Sensor_Start(Sensor.TYPE_RELATIVE_HUMIDITY);	
	}
	
	public void Sensors_RelativeHumidity_Stop() {
		mSensorManager.unregisterListener(mSensor_RELATIVE_HUMIDITY);
		mSensor_RELATIVE_HUMIDITY = null;
	}
	
	/**
	 * Only the first three entries of a rotation-vector event are kept. Any further entries in the
	 * event are dropped.
	 */
	public double Sensors_ROTATION_VECTOR_X() {
		return ROTATION_VECTOR_X;
	}

	public double Sensors_ROTATION_VECTOR_Y() {
		return ROTATION_VECTOR_Y;
	}

	public double Sensors_ROTATION_VECTOR_Z() {
		return ROTATION_VECTOR_Z;
	}
	
	public double Sensors_RotationVector_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_ROTATION_VECTOR) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_RotationVector_isActive() {
		if (mSensor_ROTATION_VECTOR != null) { return 1; }
		return 0;
	}
	
	public void Sensors_RotationVector_Start() {
		mSensorManager.unregisterListener(mSensor_ROTATION_VECTOR);
		mSensor_ROTATION_VECTOR = Sensor_Start(Sensor.TYPE_ROTATION_VECTOR);	
	}
	
	public void Sensors_RotationVector_Stop() {
		mSensorManager.unregisterListener(mSensor_ROTATION_VECTOR);
		mSensor_ROTATION_VECTOR = null;
	}
	
	public double Sensors_TEMPERATURE_Value() {
		return TEMPERATURE_Value;
	}

	public double Sensors_Temperature_isAvailable() {
		if (Sensor_Exists(Sensor.TYPE_TEMPERATURE) == true) {return 1;}
		return 0;
	}
	
	public double Sensors_Temperature_isActive() {
		if (mSensor_TEMPERATURE != null) { return 1; }
		return 0;
	}
	
	public void Sensors_Temperature_Start() {
		mSensorManager.unregisterListener(mSensor_TEMPERATURE);
		mSensor_TEMPERATURE = Sensor_Start(Sensor.TYPE_TEMPERATURE);	
	}
	
	public void Sensors_Temperature_Stop() {
		mSensorManager.unregisterListener(mSensor_TEMPERATURE);
		mSensor_TEMPERATURE = null;
	}
	
	/**
	 * Read when the object is constructed, so RunnerActivity.CurrentActivity must already be set.
	 * If it is null, constructing a Sensors throws a NullPointerException.
	 */
	private SensorManager mSensorManager = 
			(SensorManager)RunnerActivity.CurrentActivity.getSystemService(Context.SENSOR_SERVICE);
	
	/**
	 * Uses getDefaultSensor, which yields null when the device has no sensor of that type. That
	 * null is the only case reported as false.
	 */
	public Boolean Sensor_Exists(int sensorType) {
		Sensor sensor = mSensorManager.getDefaultSensor(sensorType);
        if(sensor != null) return true; else return false;
	}
	
	/**
	 * Takes the first entry of the device's list for the type. On a device with no such sensor the
	 * list is empty and get(0) throws IndexOutOfBoundsException, so Start methods are meant to
	 * follow a positive isAvailable check.
	 */
	public Sensor Sensor_GetSensor(int sensorType) {
		return mSensorManager.getSensorList(sensorType).get(0);
	}
	
	/**
	 * Builds a new listener bound to the looked-up sensor, registers it and returns it. The caller
	 * must store the result, since the matching Stop method can only unregister a listener it
	 * still holds.
	 */
	public mySensorObj Sensor_Start(int sensorType) {
		Sensor sensor = Sensor_GetSensor(sensorType);
		mySensorObj mSensor = new mySensorObj(sensor);
		// SENSOR_DELAY_FASTEST asks for events as fast as the hardware delivers them, so the
		// stored readings are overwritten at that rate.
		mSensorManager.registerListener(
				mSensor, 
				mSensor.sensor, 
				SensorManager.SENSOR_DELAY_FASTEST 
			);
		return mSensor;
	}

	/**
	 * Inner class, so every instance writes straight into the enclosing Sensors reading fields. A
	 * single class serves all sensor types.
	 */
	public class mySensorObj implements SensorEventListener {

		/**
		 * The sensor passed to registerListener in Sensor_Start. onSensorChanged does not read it.
		 */
		Sensor sensor;
		
		public mySensorObj(Sensor s) {
			super();
			this.sensor=s;
		}
		
		/**
		 * Accuracy changes are ignored. Readings are stored whatever accuracy the platform
		 * reports.
		 */
		@Override
  		public void onAccuracyChanged(Sensor sensor, int accuracy) {

  		}

  		@Override
  		public void onSensorChanged(SensorEvent event) {
  			float[] values=event.values;
  		
  			// Dispatches on the type of the event's own sensor, not on the listener's sensor
  			// field. An event whose type matches no case leaves every reading unchanged.
  			switch (event.sensor.getType()) {
			//ACCELEROMETER
  			case Sensor.TYPE_ACCELEROMETER:
  					// For example, an accelerometer event with values {0.1, 9.8, 0.2} makes
  					// Sensors_Accelerometer_Y return 9.8 until the next accelerometer event.
  					ACCELEROMETER_X = values[0];
  					ACCELEROMETER_Y = values[1];
  					ACCELEROMETER_Z = values[2];
  					break;
  					
			//AMBIENT_TEMPERATURE
  			case Sensor.TYPE_AMBIENT_TEMPERATURE:
  				// Single-value sensors use only values[0]. Any further entries in the event are
  				// ignored.
  				AMBIENT_TEMPERATURE_Value = values[0];
  				break;
                
			//GRAVITY
  			case Sensor.TYPE_GRAVITY:
  				
  				GRAVITY_X = values[0];
  				GRAVITY_Y = values[1];
  				GRAVITY_Z = values[2];
  				
				break;
  			case Sensor.TYPE_GYROSCOPE:
  					GYROSCOPE_X = values[0];
  					GYROSCOPE_Y = values[1];
  					GYROSCOPE_Z = values[2];
  				
			break;
		//LIGHT
  			case Sensor.TYPE_LIGHT:
  				LIGHT_Value = values[0];
				break;
  			
		//LINEAR_ACCELERATION
  			case Sensor.TYPE_LINEAR_ACCELERATION:
  				
  				ACCELERATION_X = values[0];
  				ACCELERATION_Y = values[1];
  				ACCELERATION_Z = values[2];
  				
  			break;
          //MAGNETIC_FIELD
		case Sensor.TYPE_MAGNETIC_FIELD:
			// Magnetic field axes are stored as delivered, in the event's own units, with no
			// calibration or filtering.
			FIELD_X = values[0];
			FIELD_Y = values[1];
			FIELD_Z = values[2];
			
  			break;
  			
  		//ORIENTATION
  			case Sensor.TYPE_ORIENTATION:
				//azimuth=x pitch=y and roll=z
  				ORIENTATION_X = values[0];
  				ORIENTATION_Y = values[1];
  				ORIENTATION_Z = values[2];
  				
  			break;
  		//PRESSURE
  			case Sensor.TYPE_PRESSURE:
  				
  				PRESSURE_Value = values[0];
  				
  				break;

		//PROXIMITY
  			case Sensor.TYPE_PROXIMITY:
  				PROXIMITY_Value = values[0];
  				break;

  		//RELATIVE_HUMIDITY
  			case Sensor.TYPE_RELATIVE_HUMIDITY:
  				HUMIDITY_Value = values[0];
  				break;
  		//ROTATION_VECTOR
  			case Sensor.TYPE_ROTATION_VECTOR:
  				ROTATION_VECTOR_X = values[0];
  				ROTATION_VECTOR_Y = values[1];
  				ROTATION_VECTOR_Z = values[2];
  				
  				break;
  		//TEMPERATURE
  			case Sensor.TYPE_TEMPERATURE:
  				// TYPE_TEMPERATURE writes TEMPERATURE_Value, separate from
  				// AMBIENT_TEMPERATURE_Value, so the two temperature getters never share a reading.
  				TEMPERATURE_Value = values[0];
  				
  				break;
  			}
  		
  		}

	
	} 
}
