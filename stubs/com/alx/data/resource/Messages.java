// Stand-in for the host program: message keys; each holds its own name as its key.
package com.alx.data.resource;

public class Messages {
	public static final String SIM_Animation_CUSTOMER_ONLINE_SHOP_TYPE = "SIM_Animation_CUSTOMER_ONLINE_SHOP_TYPE";
	public static final String SIM_Animation_Flowchart_BackToMap = "SIM_Animation_Flowchart_BackToMap";
}
