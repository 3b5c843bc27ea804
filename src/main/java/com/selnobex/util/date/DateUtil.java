/*
 * Parses date-time strings into Date objects with SimpleDateFormat, defaulting to the pattern
 * dd-MMM-yyyy HH:mm:ss. Each instance keeps the last parsed Date and the formatter that parsed it,
 * and every parse replaces both. Without a string, the kept Date is the creation time.
 */
package com.selnobex.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	private String dateFormat = "dd-MMM-yyyy HH:mm:ss";
	private Date date = new Date();
	private SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

	public static void main(String[] args) {
		DateUtil du = new DateUtil();
		
		System.out.println("Now: "+du.sdf.format(du.getDate()));
		String d = "25-JAN-2009 17:30:25";
		try {
			du = new DateUtil(d);
			System.out.println("Given date: "+du.createDate(d));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
	}

	public DateUtil() {
		
	}
	
	public DateUtil(String datetime) throws ParseException {		
		this.date = createDate(datetime);
	}
	
	public DateUtil(String datetime, String format) throws ParseException {
		this.dateFormat = format;
		this.sdf = new SimpleDateFormat(dateFormat);
		this.date = createDate(datetime);
	}
	

	/* Functions */
	public Date createDate(String datetime) throws ParseException {
		return createDate(datetime, dateFormat);
	}
	
	public Date createDate(String datetime, String format) throws ParseException {
		// The given format replaces the formatter but not dateFormat, so a later
		// createDate(String) parses with dateFormat again.
		this.sdf = new SimpleDateFormat(format);
		// Strict parsing rejects out-of-range fields, so a day of 32 throws ParseException instead
		// of rolling into the next month.
		this.sdf.setLenient(false);
		this.date = this.sdf.parse(datetime);
		return date;
	}
	
	/* Getters */
	public Date getDate() {
		return date;
	}



}
