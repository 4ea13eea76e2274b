/*
 * Holds fixed lookup tables for athletics events, grouped by gender, venue (outdoor or indoor) and
 * event family. Within each group, a String array of event names is paired by index with one
 * double array per coefficient. These arrays share the group's prefix and end in _A, _B or, for
 * field groups, _C, so the name at index i and the numbers at index i describe one event. The last
 * four arrays are only name lists, giving the order of disciplines in the combined events, with no
 * coefficients attached. Every member is static and final and is reached through the class name,
 * since no instance can be made.
 */
package com.fenvario.athleticcalculator;

public final class Constants {
    /**
     * The private constructor means no instance can be created; every member is used statically.
     */
    private Constants() {}
	
	/*
	 * Men
	 * Men Outdoor
	 * Men Outdoor Sprint Hurdles Relays
	 */
	
	public static final String[] MEN_OUT_S_H_R = {
		"100m",
		"110m H",
		"200m",
		"300m",
		"400m",
		"400m H",
		"4x100m",
		"4x200m",
		"4x400m"
	};
	
	/**
	 * One entry per name in MEN_OUT_S_H_R, in the same order; index 0 (100m) holds 24.63. Adding
	 * or reordering an event means editing the name list and both coefficient arrays together, or
	 * every later index pairs a name with another event's numbers.
	 */
	public static final double[] MEN_OUT_S_H_R_PROM_A = {
		24.63,
		7.413,
		5.08,
		1.721,
		0.909,
		0.509297,
		1.2019,
		0.29767,
		0.05404
	};
	
	/**
	 * Second coefficient for the same nine events, so for 100m the pair is A 24.63 and B 17.0.
	 */
	public static final double[] MEN_OUT_S_H_R_PROM_B = {
		17.0,
		26.0,
		35.5,
		58.0,
		81.0,
		97.0,
		70.0,
		144.0,
		328.0
	};
	
	/*
	 * Men Outdoor Middle Distance
	 */
	
	public static final String[] MEN_OUT_MIDDLE = {
		"600m",
		"800m",
		"1000m",
		"1500m",
		"1 Mile",
		"2000m",
	};
	
	/**
	 * Six entries matching MEN_OUT_MIDDLE. The trailing comma after "2000m" in that list is
	 * allowed by Java and adds no element, so the names and both coefficient arrays all stay at
	 * length six.
	 */
	public static final double[] MEN_OUT_MIDDLE_A = {
		0.367,
		0.18778,
		0.1074,
		0.04066,
		0.0351,
		0.02181
	};
	
	public static final double[] MEN_OUT_MIDDLE_B = {
		131.0,
		184.0,
		240.0,
		385.0,
		415.0,
		528.0
	};
	
	/*
	 * Men Outdoor Long Distance Steeplechase
	 */
	
	public static final String[] MEN_OUT_LD_SC = {
		"2000m SC",
		"3000m",
		"3000m SC",
		"2 Miles",
		"5000m",
		"10,000m"
	};
	
	/**
	 * Indexes follow MEN_OUT_LD_SC, where steeplechase and flat events are interleaved (2000m SC
	 * at 0, 3000m at 1, 3000m SC at 2), so an index cannot be worked out from the distance alone.
	 */
	public static final double[] MEN_OUT_LD_SC_A = {
		0.01023,
		0.00815,
		0.004316,
		0.00703,
		0.002778,
		0.000524
	};
	
	public static final double[] MEN_OUT_LD_SC_B = {
		660.0,
		840.0,
		1020.0,
		904.8,
		1440.0,
		3150.0
	};
	
	/*
	 * Men Outdoor Road Race
	 */
	
	public static final String[] MEN_OUT_RR = {
		"10km Road Race",
		"15km Road Race",
		"10 Miles Road Race",
		"20km Road Race",
		"Half Marathon",
		"25km Road Race",
		"30km Road Race",
		"Marathon",
		"100km Road Race"		
	};
	
	/**
	 * Nine road-race entries, index-aligned with MEN_OUT_RR; the values get smaller as the list
	 * goes on, down to 0.000001765 at index 8.
	 */
	public static final double[] MEN_OUT_RR_A = {
		0.00052841,
		0.0002162,
		0.0001852,
		0.0001147,
		0.000102,
		0.00006765,
		0.00004353,
		0.0000191,
		0.000001765
	};
	
	public static final double[] MEN_OUT_RR_B = {
		3150.0,
		4868.0,
		5250.0,
		6629.0,
		7020.0,
		8536.0,
		10531.0,
		15600.0,
		48600.0
	};
	
	/*
	 * Men Outdoor Race Walk
	 */
	
	public static final String[] MEN_OUT_RW = {
		"3km Race Walk",
		"5km Race Walk",
		"10km Race Walk",
		"20km Race Walk",
		"30km Race Walk",
		"35km Race Walk",
		"50km Race Walk"
	};
	
	/**
	 * Seven entries for the men's walks. The women's walk group has six because it has no 35km
	 * event, so from index 5 onward the same index means 35km here but 50km in WOMEN_OUT_RW_A.
	 */
	public static final double[] MEN_OUT_RW_A = {
		0.000982,
		0.000356,
		0.0000974,
		0.0000231,
		0.00000791,
		0.00000522,
		0.000002124
	};
	
	public static final double[] MEN_OUT_RW_B = {
		1760.0,
		2940.0,
		5820.0,
		12000.0,
		19800.0,
		23940.0,
		37200.0
	};
	
	/*
	 * Men Outdoor Field
	 * 0: HJ, 1: PV, 2: LJ, 3: TJ, 4: SP, 5: DT, 6: HT, 7: JT, 8: Dec
	 */
	
	public static final String[] MEN_OUT_FIELD = {
		"High Jump",
		"Pole Vault",
		"Long Jump",
		"Triple Jump",
		"Shot Put",
		"Discus Throw",
		"Hammer Throw",
		"Javelin Throw",
		"Decathlon"
	};
	
	/**
	 * Field groups carry three coefficient arrays instead of two; index 0 (High Jump) holds A
	 * 35.04 here, with B 10.966 and C 5000.0 at the same index in the two arrays below.
	 */
	public static final double[] MEN_OUT_FIELD_A = {
		35.04,
		3.185,
		1.82116,
		0.48028,
		0.042172,
		0.00397,
		0.0027549,
		0.0023321,
		0.0000009576
	};
	
	public static final double[] MEN_OUT_FIELD_B = {
		10.966,
		38.32,
		50.0,
		96.2128,
		687.7,
		2243.0,
		2693.0,
		2927.0,
		71880.0
	};
	
	/**
	 * Indexes 0 to 3 and 8 (the jumps and the combined event in the name list) hold 5000.0, and
	 * indexes 4 to 7 (the throws) hold 20000.0.
	 */
	public static final double[] MEN_OUT_FIELD_C = {
		5000.0,
		5000.0,
		5000.0,
		5000.0,
		20000.0,
		20000.0,
		20000.0,
		20000.0,
		5000.0
	};
	
	/*
	 * Woman
	 * Woman Outdoor
	 * Woman Outdoor Sprint Hurdles Relays
	 */
	
	public static final String[] WOMEN_OUT_S_H_R = {
		"100m",
		"100m H",
		"200m",
		"300m",
		"400m",
		"400m H",
		"4x100m",
		"4x200m",
		"4x400m"
	};
	
	/**
	 * Same nine-event layout as the men's outdoor sprint group except that index 1 is the 100m
	 * hurdles instead of the 110m. The two gender tables therefore share indexes but not values.
	 */
	public static final double[] WOMEN_OUT_S_H_R_PROM_A = {
		7.66,
		3.406,
		1.627,
		0.556,
		0.268,
		0.208567,
		0.393,
		0.0795,
		0.01562
	};
	
	public static final double[] WOMEN_OUT_S_H_R_PROM_B = {
		23.5,
		31.4,
		49.5,
		82.0,
		117.0,
		130.0,
		98.0,
		212.0,
		480.0
	};
	
	/*
	 * Women Outdoor Middle Distance
	 */
	
	public static final String[] WOMEN_OUT_MIDDLE = {
		"600m",
		"800m",
		"1000m",
		"1500m",
		"1 Mile",
		"2000m",
	};
	
	public static final double[] WOMEN_OUT_MIDDLE_A = {
		0.1192,
		0.06826,
		0.0382,
		0.0134,
		0.01165,
		0.006766
	};
	
	public static final double[] WOMEN_OUT_MIDDLE_B = {
		184.0,
		250.0,
		330.0,
		540.0,
		580.0,
		750.0
	};
	
	/*
	 * Women Outdoor Long Distance Steeplechase
	 */
	
	public static final String[] WOMEN_OUT_LD_SC = {
		"2000m SC",
		"3000m",
		"3000m SC",
		"2 Miles",
		"5000m",
		"10,000m"
	};
	
	public static final double[] WOMEN_OUT_LD_SC_A = {
		0.0045,
		0.002539,
		0.001323,
		0.002157,
		0.000808,
		0.0001712
	};
	
	public static final double[] WOMEN_OUT_LD_SC_B = {
		880.0,
		1200.0,
		1510.0,
		1296.3,
		2100.0,
		4500.0
	};
	
	/*
	 * Women Outdoor Road Race
	 */
	
	public static final String[] WOMEN_OUT_RR = {
		"10km Road Race",
		"15km Road Race",
		"10 Miles Road Race",
		"20km Road Race",
		"Half Marathon",
		"25km Road Race",
		"30km Road Race",
		"Marathon",
		"100km Road Race"		
	};
	
	public static final double[] WOMEN_OUT_RR_A = {
		0.0001742,
		0.0000732,
		0.000063,
		0.0000396,
		0.0000353,
		0.0000228,
		0.00001426,
		0.00000595,
		0.000000874
	};
	
	/**
	 * The trailing comma after the last value adds no element, so the array still has nine entries
	 * to match WOMEN_OUT_RR.
	 */
	public static final double[] WOMEN_OUT_RR_B = {
		4500.0,
		6905.0,
		7438.0,
		9357.0,
		9900.0,
		12144.0,
		15123.0,
		22800.0,
		61200.0,
	};
	
	/*
	 * Women Outdoor Race Walk
	 */
	
	public static final String[] WOMEN_OUT_RW = {
		"3km Race Walk",
		"5km Race Walk",
		"10km Race Walk",
		"20km Race Walk",
		"30km Race Walk",
		"50km Race Walk"
	};
	
	/**
	 * Six entries, one per walk in WOMEN_OUT_RW, with the 50km walk at index 5.
	 */
	public static final double[] WOMEN_OUT_RW_A = {
		0.000525,
		0.0001927,
		0.0000463,
		0.00001113,
		0.0000041,
		0.000001164
	};
	
	public static final double[] WOMEN_OUT_RW_B = {
		2220.0,
		3720.0,
		7618.0,
		15600.0,
		25510.0,
		47400.0
	};
	
	/*
	 * Women Outdoor Field
	 */
	
	public static final String[] WOMEN_OUT_FIELD = {
		"High Jump",
		"Pole Vault",
		"Long Jump",
		"Triple Jump",
		"Shot Put",
		"Discus Throw",
		"Hammer Throw",
		"Javelin Throw",
		"Heptathlon"
	};
	
	public static final double[] WOMEN_OUT_FIELD_A = {
		41.34,
		3.981,
		1.9265,
		0.449264,
		0.04384,
		0.0040277,
		0.0030965,
		0.0039252,
		0.000001534
	};
	
	public static final double[] WOMEN_OUT_FIELD_B = {
		10.248,
		34.64,
		49.75,
		102.4956,
		675.0,
		2227.3,
		2540.0,
		2256.2,
		57045.0
	};
	
	/**
	 * Same split as the men's field C values: 5000.0 at indexes 0 to 3 and 8, and 20000.0 at
	 * indexes 4 to 7.
	 */
	public static final double[] WOMEN_OUT_FIELD_C = {
		5000.0,
		5000.0,
		5000.0,
		5000.0,
		20000.0,
		20000.0,
		20000.0,
		20000.0,
		5000.0
	};
	
	/*
	 * Men Indoor
	 */
	
	/*
	 * Men Indoor Short
	 */
	
	public static final String[] MEN_IN_S_H = {
		"50m",
		"55m",
		"60m",
		"50m H",
		"55m H",
		"60m H",
	};
	
	/**
	 * Indoor short groups put the flat races at indexes 0 to 2 and the hurdles at 3 to 5, each set
	 * ordered by distance.
	 */
	public static final double[] MEN_IN_S_H_A = {
		81.205,
		67.919,
		59.76,
		26.2926,
		22.234,
		18.014
	};
	
	public static final double[] MEN_IN_S_H_B = {
		9.5,
		10.3,
		11.0,
		13.2,
		14.4,
		15.7,
	};
	
	/*
	 * Men Indoor Long Sprint Relays
	 */
	
	public static final String[] MEN_IN_LS_R = {
		"200m",
		"300m",
		"400m",
		"500m",
		"4x200m",
		"4x400m"
	};
	
	public static final double[] MEN_IN_LS_R_A = {
		5.04,
		1.735,
		0.907,
		0.565,
		0.312,
		0.0571
	};
	
	public static final double[] MEN_IN_LS_R_B = {
		36.0,
		58.5,
		82.0,
		106.0,
		144.0,
		328.0
	};
	
	/*
	 * Men Indoor Long Distance
	 */
	
	public static final String[] MEN_IN_MD_LD = {
		"600m",
		"800m",
		"1000m",
		"1500m",
		"1 Mile",
		"2000m",
		"3000m",
		"2 Miles",
		"5000m"
	};
	
	/**
	 * Nine entries matching MEN_IN_MD_LD. The first six B values below equal those of the outdoor
	 * middle-distance group, while the A values here differ.
	 */
	public static final double[] MEN_IN_MD_LD_A = {
		0.39,
		0.1974,
		0.1139,
		0.04272,
		0.0369,
		0.0226,
		0.008322,
		0.00721,
		0.0029
	};
	
	public static final double[] MEN_IN_MD_LD_B = {
		131.0,
		184.0,
		240.0,
		385.0,
		415.0,
		528.0,
		840.0,
		907.0,
		1440.0
	};
	
	/*
	 * MEN Indoor Field
	 * Same formula as for Outdoor
	 */
	
	public static final String[] MEN_IN_FIELD = {
		"High Jump",
		"Pole Vault",
		"Long Jump",
		"Triple Jump",
		"Shot Put",			
		"Heptathlon"
	};
	
	/**
	 * Indexes 0 to 4 repeat the outdoor field values exactly in A, B and C, and index 5 holds the
	 * indoor combined event with its own numbers. This group has no discus, hammer or javelin, so
	 * indexes from 5 onward do not line up with the outdoor field tables.
	 */
	public static final double[] MEN_IN_FIELD_A = {
		35.04,
		3.185,
		1.82116,
		0.48028,
		0.042172,
		0.00000187689
	};
	
	public static final double[] MEN_IN_FIELD_B = {
		10.966,
		38.32,
		50.0,
		96.2128,
		687.7,
		51245.8
	};
	
	/**
	 * Only index 4 (Shot Put) holds 20000.0 here, as it is the one throw in this group.
	 */
	public static final double[] MEN_IN_FIELD_C = {
		5000.0,
		5000.0,
		5000.0,
		5000.0,
		20000.0,
		5000.0
	};
	
	/*
	 * Woman Indoor
	 */
	
	/*
	 * Women Indoor Short and Hurdles
	 */
	
	public static final String[] WOMEN_IN_S_H = {
		"50m",
		"55m",
		"60m",
		"50m H",
		"55m H",
		"60m H"
	};
	
	public static final double[] WOMEN_IN_S_H_A = {
		24.27,
		20.28,
		17.22,
		15.08,
		12.38,
		10.33
	};
	
	public static final double[] WOMEN_IN_S_H_B = {
		13.1,
		14.25,
		15.4,
		15.6,
		17.1,
		18.6
	};
	
	/*
	 * Women Indoor Long Sprint Relays
	 */
	
	public static final String[] WOMEN_IN_LS_R = {
		"200m",
		"300m",
		"400m",
		"500m",
		"4x200m",
		"4x400m"
	};
	
	public static final double[] WOMEN_IN_LS_R_A = {
		1.502,
		0.534,
		0.2585,
		0.1552,
		0.0826,
		0.0159
	};
	
	public static final double[] WOMEN_IN_LS_R_B = {
		51.0,
		83.7,
		119.0,
		154.7,
		212.0,
		480.0
	};
	
	/*
	 * Women Indoor Long Distance
	 */
	
	public static final String[] WOMEN_IN_MD_LD = {
		"600m",
		"800m",
		"1000m",
		"1500m",
		"1 Mile",
		"2000m",
		"3000m",
		"2 Miles",
		"5000m"
	};
	
	public static final double[] WOMEN_IN_MD_LD_A = {
		0.1063,
		0.0569,
		0.03473,
		0.01365,
		0.01154,
		0.00685,
		0.00259,
		0.002202,
		0.000825
	};
	
	public static final double[] WOMEN_IN_MD_LD_B = {
		190.35,
		264.0,
		340.4,
		540.0,
		585.5,
		752.2,
		1200.0,
		1296.3,
		2100.0
	};
	
	/*
	 * Women Indoor Field
	 */
	
	public static final String[] WOMEN_IN_FIELD = {
		"High Jump",
		"Pole Vault",
		"Long Jump",
		"Triple Jump",
		"Shot Put",
		"Pentathlon"
	};
	
	/**
	 * As in the men's indoor field group, indexes 0 to 4 copy the women's outdoor field values and
	 * index 5 carries the combined event.
	 */
	public static final double[] WOMEN_IN_FIELD_A = {
		41.34,
		3.981,
		1.9265,
		0.449264,
		0.04384,
		0.000002899
	};
	
	public static final double[] WOMEN_IN_FIELD_B = {
		10.248,
		34.64,
		49.75,
		102.4956,
		675.0,
		41487.0
	};
	
	public static final double[] WOMEN_IN_FIELD_C = {
		5000.0,
		5000.0,
		5000.0,
		5000.0,
		20000.0,
		5000.0
	};
	
	/*
	 * Combine Events 
	 */
	
	/*
	 * Men Combine
	 */
	
	public static final String[] MEN_HEPTATHLON = {
		"60m",
		"Long Jump",
		"Shot Put",
		"High Jump",
		"60m H",
		"Pole Vault",
		"1000m"
	};
	
	/**
	 * Names only, listing the ten disciplines in order; no coefficient arrays share this prefix.
	 */
	public static final String[] MEN_DECATHLON = {
		"100m",
		"Long Jump",
		"Shot Put",
		"High Jump",
		"400m",
		"110m H",
		"Discus Throw",
		"Pole Vault",
		"Javelin Throw",
		"1500m"
	};
	
	/*
	 * Women Combine
	 */
	
	public static final String[] WOMEN_PENTATHLON = {
		"60m H",
		"High Jump",
		"Shot Put",
		"Long Jump",
		"800m"
	};
	
	/**
	 * Seven disciplines in listed order, stored as plain names with no coefficient arrays under
	 * this prefix.
	 */
	public static final String[] WOMEN_HEPTATHLON = {
		"100m H",
		"High Jump",
		"Shot Put",
		"200 m",
		"Long Jump",
		"Javelin Throw",
		"800m"
	};
}
