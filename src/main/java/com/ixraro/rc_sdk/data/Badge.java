/*
 * Holds a badge's label, weight, index and count as plain mutable fields with getters and setters;
 * nothing is validated, and unset fields read as null or 0.
 */
package com.ixraro.rc_sdk.data;

public class Badge {
	
	private String label;
	
	private int weight;
	
	private int index;
	
	private int count;

	public int getWeight() {
		return weight;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public int getIndex() {
		return index;
	}
}
