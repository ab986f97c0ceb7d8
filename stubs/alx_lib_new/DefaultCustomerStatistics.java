// Stand-in for the host program: a customer's default statistics.
package alx_lib_new;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

public class DefaultCustomerStatistics extends Agent {
	public final StatisticsDataAgent delayedOrders = new StatisticsDataAgent(getEngine(), this, null);
	public final StatisticsDataAgent delayedProducts = new StatisticsDataAgent(getEngine(), this, null);

	public DefaultCustomerStatistics(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}
}
