/*
 * A plain record of one lookup's result, with public mutable fields and no checks; the
 * three-argument constructor leaves countryName null, and the four-argument one chains to it
 * before setting the country.
 */
package com.fentara.mobiletracker.dao;

import java.io.Serializable;

/**
 * What is known of a mobile number: its carrier, city and country. It travels to MapActivity as an
 * Intent extra.
 */
public class Info implements Serializable {

	private static final long serialVersionUID = 1L;

	public String mobileNo;
	public String companyName;
	public String cityName;
	public String countryName;

	public Info() {
	}

	public Info(String mobileNo, String companyName, String cityName) {
		this.mobileNo = mobileNo;
		this.companyName = companyName;
		this.cityName = cityName;
	}

	public Info(String mobileNo, String companyName, String cityName, String countryName) {
		this(mobileNo, companyName, cityName);
		this.countryName = countryName;
	}
}
