// Stand-in for the host program: helpers for the orders table.
package alx_lib_new;

import java.util.Arrays;
import java.util.List;

public class Utils {
	public enum OrderOperations {
		CREATED, DELIVERED
	}

	/** A row of the orders table: the values it is given. */
	public static List<Object> getOrdersTableRow(Object... values) {
		return Arrays.asList(values);
	}
}
