/*
 * Static scoring math: each points function squares, or raises to a power, the gap between a
 * result and a coefficient, and each reverse function solves the quadratic back for the result.
 * The time helpers split a count of seconds into minutes, or into hours, minutes and seconds, and
 * ToSecs joins the parts again. Most outputs pass through the same rounding. They are formatted
 * with pattern "##.###" and US symbols, with no grouping separator, then parsed back, which keeps
 * at most three decimals under DecimalFormat's default half-even rounding.
 */
package com.fenvario.athleticcalculator;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Formulas {
    private Formulas() {}

    public static double TrackFunc(double rezultat, double A, double B, double Bodovi) {
        // Squaring makes the sign of (rezultat - B) irrelevant, so results equally far on either
        // side of B give the same value before Bodovi is subtracted.
        double result = A * Math.pow(rezultat - B, 2) - Bodovi;
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        return Double.parseDouble(new DecimalFormat("##.###", symbols).format(result));
    }

    public static double TrackFuncCombine(double rezultat, double A, double B, double Power) {
        // Math.pow returns NaN when rezultat exceeds B and Power is not a whole number, because
        // the base is then negative.
        double result = A * Math.pow(B - rezultat, Power);
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        return Double.parseDouble(new DecimalFormat("##.###", symbols).format(result));
    }

    public static double FieldFuncCombine(double rezultat, double A, double B, double Power) {
        double result = A * Math.pow(rezultat - B, Power);
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        return Double.parseDouble(new DecimalFormat("##.###", symbols).format(result));
    }

    public static double ReverseTrackFunc(double bodovi, double A, double B, double C) {
        // Algebraically equal to B - sqrt((C + bodovi) / A), which is the root of A(B - r)^2 = C +
        // bodovi that lies below B.
        double result = ((A * B - Math.sqrt((C + bodovi) * A)) / A);
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        return Double.parseDouble(new DecimalFormat("##.###", symbols).format(result));
    }

    public static double FieldFunc(double rezultat, double A, double B, double Bodovi) {
        double result = Math.pow((rezultat + B), 2) * A - Bodovi;
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        return Double.parseDouble(new DecimalFormat("##.###", symbols).format(result));
    }

    public static double ReverseFieldFunc(double bodovi, double A, double B, double C) {
        // Equal to sqrt((C + bodovi) / A) - B. With A 35.04, B 10.966, C 5000 and 1000 points,
        // sqrt(6000 × 35.04) ≈ 458.519; subtracting 384.249 and dividing by 35.04 gives 2.12.
        double result = ((-A * B + Math.sqrt((C + bodovi) * A)) / A);
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        return Double.parseDouble(new DecimalFormat("##.###", symbols).format(result));
    }

    public static double[] ToMinutesFunc(double rezultatInMinutes) {
        int min = (int) (rezultatInMinutes / 60);
        // Seconds are taken from the text after the decimal point of the minutes value. For 125 s
        // that text is "2.0833333333333335", so 0.0833... × 60 = 5.000..., which rounds to 5.0 and
        // gives {2, 5}.
        String numberStr = Double.toString(rezultatInMinutes / 60);
        int index = numberStr.indexOf('.');
        String fractionalStr = numberStr.substring(index + 1);
        String rez1 = "0." + fractionalStr;
        double fra = Double.parseDouble(rez1);
        double sec = fra * 60;

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        sec = Double.parseDouble(new DecimalFormat("##.###", symbols).format(sec));

        Log.d("Unet broj", numberStr);
        Log.d("Broj bez nule", fractionalStr);
        Log.d("Sekunde pre", Double.toString(fra));
        Log.d("Sekunde", Double.toString(sec));
        Log.d("min:sec", Integer.toString(min) + ":" + Double.toString(sec));

        return new double[]{min, sec};
    }

    public static double[] ToHoursFunc(double rezultatInHours) {
        // Takes whole hours, then whole minutes from the remaining seconds. For example, 3725 s
        // gives 1 h, then 2.0833… min, then 5 s, so the result is {1, 2, 5}.
        int hour = (int) (rezultatInHours / 3600);

        double min1 = (rezultatInHours - hour * 3600.0) / 60;
        int min = (int) min1;

        double sec = rezultatInHours - hour * 3600.0 - min * 60.0;

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        sec = Double.parseDouble(new DecimalFormat("##.###", symbols).format(sec));

        System.out.println(hour);
        System.out.println(min);
        System.out.println(sec);

        return new double[]{hour, min, sec};
    }

    public static double ToSecs(double hour1, double min1, double sec1) {
        // Joins the parts back into seconds, so 1 h, 2 min and 5 s give 3725.
        double rezultat = hour1 * 3600 + min1 * 60 + sec1;
        System.out.println(rezultat);
        return rezultat;
    }
}
