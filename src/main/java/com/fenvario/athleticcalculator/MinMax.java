package com.fenvario.athleticcalculator;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field take a keystroke only while the text it would leave is a number from min to max.
 */
public class MinMax implements InputFilter {
	private double min, max;

	public MinMax(String min, String max) {
		this.min = Double.parseDouble(min);
		this.max = Double.parseDouble(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		try {
			double input = Double.parseDouble(result);
			if (input >= min && input <= max) {
				return null;
			}
		} catch (NumberFormatException e) {
		}
		return "";
	}
}
