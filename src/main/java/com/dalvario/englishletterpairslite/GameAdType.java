/*
 * Ad providers. GameAdFactory resolves a resource string by the exact constant name, so renaming a
 * constant breaks that lookup.
 */
package com.dalvario.englishletterpairslite;

public enum GameAdType {
	LeadBolt,
	Amazon,
	Admob,
	NoAds;
}
