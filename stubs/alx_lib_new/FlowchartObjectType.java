// Stand-in for the host program: the kinds of agents that flowchart blocks carry.
package alx_lib_new;

public enum FlowchartObjectType {
	Order, Shipment
}
