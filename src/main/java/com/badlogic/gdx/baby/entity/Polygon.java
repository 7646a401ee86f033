/*
 * Collects points as parallel x and y lists and packs them into one interleaved float array when
 * setPolygon is called. getPolygon returns null until setPolygon has run, and the array does not
 * reflect later points until setPolygon runs again.
 */
package com.badlogic.gdx.baby.entity;

import java.util.ArrayList;

public class Polygon {
	private float[] polygon;
	private ArrayList<Float> xValues;
	private ArrayList<Float> yValues;

	public Polygon() {
		this.xValues = new ArrayList<Float>();
		this.yValues = new ArrayList<Float>();
		reset();
	}

	public void reset() {
		this.xValues.clear();
		this.yValues.clear();
	}

	public void addPoint(float x, float y) {
		this.xValues.add(x);
		this.yValues.add(y);
	}

	public void setPolygon() {
		this.polygon = new float[xValues.size() + yValues.size()];
		for (int i = 0; i < xValues.size(); i++) {
			// For example, the points (1,2) and (3,4) give [1,2,3,4].
			polygon[i * 2] = xValues.get(i);
			polygon[i * 2 + 1] = yValues.get(i);
		}
	}

	public ArrayList<Float> getxValues() {
		return xValues;
	}

	public ArrayList<Float> getyValues() {
		return yValues;
	}

	public float[] getPolygon() {
		return this.polygon;
	}
}
