/*
 * Declares an empty public class with no members.
 */
package com.dalvario.englishletterpairslite;

public class MainStatisticsBarChartCreatorAndroidPlot {
}
