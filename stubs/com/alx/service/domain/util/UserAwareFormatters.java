// Stand-in for the host program: date formatting for the user.
package com.alx.service.domain.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserAwareFormatters {
	/** Day, month, year and time, the hour not padded. */
	public static String format(Date date) {
		return new SimpleDateFormat("dd.MM.yyyy H:mm").format(date);
	}
}
