// Stand-in for the host program: sets the entry status and holds each agent for its delay time, with no capacity limit.
package alx_lib_new;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;

public class XDelay<T> extends Agent {
	public final Port<T> out = new Port<>();
	public final Port<T> in = new Port<>(this::enter);
	public Object type, entityLocation, productionOrderStatusOnEnter;
	public int capacity;
	public boolean maximumCapacity;
	public FlowchartObjectType objectType;
	public OrderStatus orderStatusOnEnter;
	public ShipmentStatus shipmentStatusOnEnter;

	public XDelay(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public Object _type_DefaultValue_xjal() {
		return null;
	}

	public int _capacity_DefaultValue_xjal() {
		return 1;
	}

	public boolean _maximumCapacity_DefaultValue_xjal() {
		return true;
	}

	public Object _entityLocation_DefaultValue_xjal() {
		return null;
	}

	public OrderStatus _orderStatusOnEnter_DefaultValue_xjal() {
		return null;
	}

	public ShipmentStatus _shipmentStatusOnEnter_DefaultValue_xjal() {
		return null;
	}

	public Object _productionOrderStatusOnEnter_DefaultValue_xjal() {
		return null;
	}

	/** The delay in days. */
	public double delayTime(T agent) {
		return 0;
	}

	public TimeUnits getUnitsForCodeOf_delayTime() {
		return DAY;
	}

	private void enter(T agent) {
		if (agent instanceof IOrder order) ALX.statistics().orderStatusUpdate(order, orderStatusOnEnter);
		if (agent instanceof Shipment shipment) shipment.setStatus(shipmentStatusOnEnter);
		getEngine().schedule(delayTime(agent), () -> out.send(agent));
	}
}
