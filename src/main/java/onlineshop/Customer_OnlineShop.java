/*
 * Simulates an online-shop customer site as an agent that places orders and receives shipments
 * through two wired process flowcharts. Orders leave demand, are sourced, pass a rating-based
 * acceptance check, have their quantity fitted to the shipper's batches, wait out processing time
 * and are handed to the shipper. Incoming shipments pass a receiving time window, processing and
 * gates, then an on-time check that either unloads them or sends their orders back to the shipper.
 * Shipper ratings are kept as running averages in shared ALX double values, which the order and
 * shipment checks read and update.
 */
package onlineshop;

import alx_lib_new.AuxData;
import alx_lib_new.DefaultCustomerStatistics;
import alx_lib_new.Demand;
import alx_lib_new.FlowchartObjectType;
import alx_lib_new.Order;
import alx_lib_new.ProcessingAtGates;
import alx_lib_new.Shipment;
import alx_lib_new.ShipmentEnter;
import alx_lib_new.ShipmentExit;
import alx_lib_new.Sourcing;
import alx_lib_new.StatisticsDataAgent;
import alx_lib_new.TimeWindowProcessing;
import alx_lib_new.UnloadShipment;
import alx_lib_new.Utils;
import alx_lib_new.XDelay;

import com.alx.data.basic.facility.CustomerData;
import com.alx.data.basic.facility.IDestinationData;
import com.alx.data.basic.facility.ISourceData;
import com.alx.data.basic.units.MeasurementUnit;
import com.alx.data.custom_type.CustomTypeClass;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.batch.BatchUtility;
import com.alx.data.simulation.batch.OrderingRule;
import com.alx.data.simulation.batch.SaleBatch;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.IDestinationSim;
import com.alx.data.simulation.model.IInspectManager;
import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.IOrder;
import com.alx.data.simulation.model.IShipment;
import com.alx.data.simulation.model.ISourcePath;
import com.alx.data.simulation.model.ISourceSim;
import com.alx.data.simulation.model.OrderStatus;
import com.alx.data.simulation.model.ShipmentStatus;
import com.alx.data.simulation.model.SiteState;
import com.alx.data.simulation.processing.Type;
import com.alx.data.simulation.time_windows.TimeWindowType;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.StatisticsTimeUnits;
import com.alx.data.statistics.annotation.ValueType;
import com.alx.data.util.SVGIconUtilities;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeArc;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeSVG;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Exit;
import com.anylogic.libraries.processmodeling.PlainTransfer;
import com.anylogic.libraries.processmodeling.SelectOutput;
import com.anylogic.libraries.processmodeling.Sink;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered as a custom type by its i18n name key. The agent implements ICustomer so the wider
 * model can hand it data, orders and shipments. It owns every flowchart block, statistic and shape
 * it uses: they are built in the constructor, configured and wired in doCreate, started in
 * doStart, and torn down in onDestroy.
 */
@CustomTypeClass(name = "i18n-CustomerOnlineShop-name")
public class Customer_OnlineShop extends Agent implements ICustomer {
/**
 * Set by setData or init. toString, createIcons and the header name label read it, so they throw a
 * null pointer until it is set. onDestroy clears it again.
 */
public CustomerData customerData;
/**
 * Read by getPath to look up routes from this site; onDestroy clears it.
 */
public ILocationSim location;
@Override
public String toString() {
	return "Customer: " + customerData.getName();
}

@Override
public void setData(CustomerData data) {
	customerData = data;
}

@Override
public CustomerData getData() {
	return customerData;
}

/**
 * Current rating of globally in web 
 */
public double localRating, globalRating;

public void setLocation(ILocationSim location) {
	this.location = location;
}

public ILocationSim getLocation() {
	return location;
}

/**
 * Current state of site
 */
public SiteState state;

/**
 * Passes the factor straight to the demand block, which owns the coefficient;
 * removeDemandCoefficient passes a factor back the same way.
 */
public void applyDemandCoefficient(double factor) {
	demand.applyDemandCoefficient(factor);
}

public void removeDemandCoefficient(double factor) {
	demand.removeDemandCoefficient(factor);
}

/**
 * The rules come from auxData, which init fills. adjustQuantity reads them twice per order: once
 * to pick a batch and once to size the order.
 */
public List<OrderingRule> getOrderingRules() {
	return auxData.getOrderingRules();
}

public void enableStatistics() {
}

/**
 * Stores the data, then hands it to auxData together with the scenario and the destinations map.
 * auxData then supplies ordering rules and processing times to both flowcharts.
 */
public void init(CustomerData data, Scenario scenario, Map<ISourceData, ISourceSim<?>> sourcesMap, Map<IDestinationData, IDestinationSim<?>> destinationsMap) {
	customerData = data;
	auxData.init(data, scenario, destinationsMap);
}

// No internal sourcing for customers
public void initSourcing(Scenario scenario, Map<ISourceData, ISourceSim<?>> sourcesMap) {}

/**
 * Takes the first of the paths from this site's location to the destination's location. Returns
 * null when the lookup gives null or an empty list, so callers must handle the no-route case.
 */
public ISourcePath getPath(IDestinationSim destination) {
	List<ISourcePath> list = getLocation().getPaths(destination.getLocation(), true);
	return (list == null || list.size()==0) ? null : list.get(0);
}

/**
 * Hook run after an order is dropped, either by sourcing or by the rating check. Both callers have
 * already sent the Dropped status update before calling it.
 */
public void onOrderDropped(IOrder order) {
}

/**
 * Records one delayed order, and the order's quantity as delayed product. Both values are keyed by
 * product name and shipper name. The shipper is read without a null check, so the order must carry
 * one.
 */
public void onOrderExpired(IOrder order) {
	statistics.delayedOrders.addValue(1,new String[] {order.getProduct().getName(),order.getShipper().getData().getName()});
	statistics.delayedProducts.addValue(order.getQuantity(),order.getProduct(),new String[] {order.getProduct().getName(),order.getShipper().getData().getName()});
}

/**
 * Condition of selectOutput: true lets a sourced order go on to adjustQuantity, false sends it to
 * dropOutgoingOrder. Returns false when there is no shipper. Worked case: a site rating of 2.5
 * with a global rating of 3.8 gives a 60% chance; a site rating of 4 gives 80%; any site rating
 * above 4 always passes.
 */
boolean checkRating(Order order) {
	ISourceSim shipper = order.getShipper();
	// Without a shipper there is no site rating to look up, so the order is refused.
	if (shipper == null) return false;

	//Values from global rating
	double gR = ALX.getDoubleValue("GlobalRating");
	//Values from site rating
	double sR = ALX.getDoubleValue("SiteRating_" + shipper.getData().getName());
	
	// Keeps the values just read in the public fields, so they show the ratings behind the most
	// recent order decision.
	localRating = sR;
	globalRating = gR;
	//Check for first-time customers
	if (sR == 0) return true;
	else {
		// The bands are inclusive at their upper edge: exactly 3 falls in the low band and exactly
		// 4 in the middle band.
		if (sR <= 3) { 
			// With both ratings at or below 3 only 30% of orders pass. A global rating above 3
			// lifts this to 60%.
			if (gR <= 3) return randomTrue(0.3, ALX.getRandom());
			else return randomTrue(0.6, ALX.getRandom());
		}
		else if(sR <= 4){
			return randomTrue(0.8, ALX.getRandom());
		}	 	
		else return true;	
	}	
}

/**
 * Draws a low score between 0.1 and 3 and folds it into both the global average and the shipper's
 * site average. The new averages and counters are written back only on an 80% draw; otherwise
 * noRatingStat counts the unstored feedback instead. The boolean result is false on every path,
 * and isOnTime does not use it.
 */
boolean setNegativeRating(ISourceSim shipper) {
		if (shipper == null) return false;

		//Values from global rating
		double gR = ALX.getDoubleValue("GlobalRating");
		// Each counter holds how many scores its average already contains. The counter weights the
		// old average against the new score.
		double gRCounter = ALX.getDoubleValue("C_GlobalRating");
		//Values from site rating
		double sR = ALX.getDoubleValue("SiteRating_" + shipper.getData().getName());
		double sRCounter = ALX.getDoubleValue("C_SiteRating_" + shipper.getData().getName());

		// A single score feeds both the global update and the site update, so both averages move
		// toward the same value.
		double newRating = uniform(0.1, 3, ALX.getRandom());
		double newGR = newRating;
		// With no earlier scores the new score becomes the average directly; otherwise a running
		// mean is taken. Example: a global average of 4.0 over 2 scores and a new score of 1.0
		// give (4.0*2 + 1.0)/3 = 3.0.
		if (gRCounter > 0) {
		 	newGR=(gR * gRCounter) + newGR;
		 	newGR=newGR / (gRCounter + 1);
		}
		// The counters are advanced here, but they are stored only if the draw below succeeds. A
		// skipped rating therefore leaves the stored counter unchanged.
		gRCounter += 1;

		double newSR = newRating;
		// Same running mean for the site. Example: a site average of 2.0 over 4 scores and a new
		// 0.5 give (8.0 + 0.5)/5 = 1.7.
		if (sRCounter > 0) {
			newSR = (sR * sRCounter) + newRating;
			newSR = newSR / (sRCounter + 1);
		}
		sRCounter += 1;
		// All four values are written together, so each stored average always matches its stored
		// counter.
		if (randomTrue(0.8, ALX.getRandom())) {
			ALX.setDoubleValue("GlobalRating", newGR);
			ALX.setDoubleValue("C_GlobalRating", gRCounter);
			ALX.setDoubleValue("SiteRating_" + shipper.getData().getName(), newSR);
			ALX.setDoubleValue("C_SiteRating_" + shipper.getData().getName(), sRCounter);
			// The cast selects the addValue overload that takes a measurement unit; no unit is
			// passed.
			negativeRatingStat.addValue(1, (MeasurementUnit) null);
		} else noRatingStat.addValue(1, (MeasurementUnit) null);
		return false;
}
	
/**
 * Works like setNegativeRating, but draws a high score between 3 and 5 and writes it back only on
 * a 30% draw. Feedback after a good delivery is therefore stored less often than feedback after a
 * late one.
 */
boolean setPositiveRating(ISourceSim shipper) {
	if (shipper == null) return false;
	
	//Values from global rating
	double gR = ALX.getDoubleValue("GlobalRating");
	double gRCounter = ALX.getDoubleValue("C_GlobalRating");
	//Values from site rating
	double sR = ALX.getDoubleValue("SiteRating_" + shipper.getData().getName());
	double sRCounter = ALX.getDoubleValue("C_SiteRating_" + shipper.getData().getName());

	double newRating = uniform(3, 5, ALX.getRandom());
	double newGR = newRating;
	// Running mean as in the negative case. Example: a global average of 4.0 over 3 scores and a
	// new 4.8 give (12.0 + 4.8)/4 = 4.2.
	if (gRCounter > 0) {
	 	newGR = (gR * gRCounter) + newRating;
		newGR = newGR / (gRCounter + 1);
	}
	gRCounter += 1;
	double newSR = newRating;
	if (sRCounter > 0) {
		newSR = (sR * sRCounter) + newRating;
		newSR = newSR / (sRCounter + 1);
	}
	sRCounter += 1;
	// In the other 70% of calls nothing is stored and only noRatingStat counts the skipped
	// feedback.
	if (randomTrue(0.3, ALX.getRandom())) {
		ALX.setDoubleValue("GlobalRating", newGR);
		ALX.setDoubleValue("C_GlobalRating", gRCounter);
		ALX.setDoubleValue("SiteRating_" + shipper.getData().getName(), newSR);
		ALX.setDoubleValue("C_SiteRating_" + shipper.getData().getName(), sRCounter);
		positiveRatingStat.addValue(1, (MeasurementUnit) null);
	} else noRatingStat.addValue(1, (MeasurementUnit) null);
	return false;
}

/**
 * Condition of checkIfOnTime: true sends the shipment on to unloadShipment, false to rejectOrders.
 * The shipment counts as delayed as soon as one of its orders for this site is due before the
 * current time; an empty order list counts as on time. Every call also records feedback: negative
 * if the shipment is delayed, positive otherwise.
 */
boolean isOnTime(Shipment agent) {
	// Stays false unless the loop below finds an overdue order.
	boolean isDelayed = false;
	boolean accepted;

	// This 50% draw is made on every call, so it always advances the shared random stream. It
	// becomes the result only for a delayed shipment whose site rating is above 5, because none of
	// the bands below covers that case.
	accepted = randomTrue(0.5, ALX.getRandom());
	//Values from global rating
	double gR = ALX.getDoubleValue("GlobalRating");
	//Values from site rating
	double sR = ALX.getDoubleValue("SiteRating_" + agent.getShipper().getData().getName());

	//Check for all orders on the shipment, if they ontime
	for (IOrder order : agent.getOrders(this)) {
		// The comparison is strict: an order due exactly at the current time still counts as on
		// time. The loop stops at the first late order.
		if (order.getDueTime() < time()) {
			isDelayed = true;
			break;
		}
	}

	// Acceptance of a late shipment falls with the ratings. A site rating of 2 gives 30% when the
	// global rating is 2.5 and 50% when it is 3.5. A site rating of 3.8 gives 60%, and 4.6 gives
	// 80%. A site rating of 0 lands in the lowest band.
	if (isDelayed) {
		if (sR <= 3) {
			if (gR <= 3) accepted = randomTrue(0.3, ALX.getRandom());
			else accepted = randomTrue(0.5, ALX.getRandom());
		}
		else if (sR <= 4) { 
			accepted = randomTrue(0.6, ALX.getRandom());
		}
		else if (sR <= 5) { 
			accepted = randomTrue(0.8, ALX.getRandom());
		}
		
		//set the ratings, that a shipment was delayed
		setNegativeRating(agent.getShipper());
		// The rating is updated before the result is returned, so a refused late shipment still
		// lowers the shipper's score.
		return accepted;
	}
	else {
		//set the ratings, that a shipment was not delayed
		setPositiveRating(agent.getShipper());
		// An on-time shipment is always accepted.
		return true;
	}
}

/**
 * Entry point for shipments arriving from outside. From incomingShipment the shipment follows the
 * inbound flowchart that doCreate wires up.
 */
public void processShipment(IShipment shipment) {
	incomingShipment.takeShipment(shipment);
}

/**
 * Inspect
 */
private boolean inspecting;

/**
 * Sets the state and triggers an update of the site marker
 * @param state
 */
public void setState(SiteState state) {
	// Needs doCreate to have run first, because the icon groups are created there. At most one
	// group is shown. Open shows the active icon while inspecting and the normal icon otherwise;
	// TemporaryClosed shows the disabled icon; any other state hides all three.
	this.state = state;
	iconGroupActive.setVisible(state == SiteState.Open && inspecting);
	iconGroupNormal.setVisible(state == SiteState.Open && !inspecting);
	iconGroupDisabled.setVisible(state == SiteState.TemporaryClosed);
}

public SiteState getState() {
	return state;
}

/**
 * Creates model icons
 */
void createIcons() {
	// The customer's icon colour drives the normal icon, the active icon and the model icon
	// background. onStartup calls this method, so customerData must be set by then.
	final int r = customerData.getIcon().getRed(), g = customerData.getIcon().getGreen(), b = customerData.getIcon().getBlue();
	
	String svgNormal = "<svg width=\"26\" height=\"26\" viewBox=\"0 0 26 26\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n"
			+ "<circle cx=\"13\" cy=\"13\" r=\"12\" fill=\"%s\" stroke=\"white\" stroke-width=\"2\"/>\n"
			+ "<path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M15.5386 9.53846C15.5386 10.9404 14.402 12.0769 13.0001 12.0769C11.5981 12.0769 10.4616 10.9404 10.4616 9.53846C10.4616 8.13651 11.5981 7 13.0001 7C14.402 7 15.5386 8.13651 15.5386 9.53846ZM17.2308 17.3654C17.2308 17.7159 16.9602 18 16.6264 18H9.37368C9.03988 18 8.76929 17.7159 8.76929 17.3654C8.76929 14.912 10.6635 12.9231 13.0001 12.9231C15.3366 12.9231 17.2308 14.912 17.2308 17.3654Z\" fill=\"white\"/>\n"
			+ "</svg>\n";
	// The fill attribute of each SVG text holds a %s placeholder. getSVGWithColor receives the SVG
	// together with the RGB values.
	String svgWithColor = SVGIconUtilities.getSVGWithColor(svgNormal, r, g, b);
	ShapeSVG iconNormal = new ShapeSVG(svgWithColor);
	// The offset is half the scaled icon size, which centres the icon on the agent: 26 * 0.9 / 2 =
	// 11.7.
	iconNormal.setPos(-11.7,-11.7);
	iconNormal.setScale(0.9);
	iconGroupNormal.add(iconNormal);

	String svgActive = "<svg width=\"42\" height=\"42\" viewBox=\"0 0 42 42\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n"
			+ "<g filter=\"url(#filter0_d_4096_19277)\">\n"
			+ "<circle cx=\"21\" cy=\"21\" r=\"12\" fill=\"%s\" stroke=\"#D96B03\" stroke-width=\"2\"/>\n"
			+ "<path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M23.5386 17.5385C23.5386 18.9404 22.402 20.0769 21.0001 20.0769C19.5981 20.0769 18.4616 18.9404 18.4616 17.5385C18.4616 16.1365 19.5981 15 21.0001 15C22.402 15 23.5386 16.1365 23.5386 17.5385ZM25.2308 25.3654C25.2308 25.7159 24.9602 26 24.6264 26H17.3737C17.0399 26 16.7693 25.7159 16.7693 25.3654C16.7693 22.912 18.6635 20.9231 21.0001 20.9231C23.3366 20.9231 25.2308 22.912 25.2308 25.3654Z\" fill=\"white\"/>\n"
			+ "</g>\n"
			+ "<defs>\n"
			+ "<filter id=\"filter0_d_4096_19277\" x=\"0\" y=\"0\" width=\"42\" height=\"42\" filterUnits=\"userSpaceOnUse\" color-interpolation-filters=\"sRGB\">\n"
			+ "<feFlood flood-opacity=\"0\" result=\"BackgroundImageFix\"/>\n"
			+ "<feColorMatrix in=\"SourceAlpha\" type=\"matrix\" values=\"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 127 0\" result=\"hardAlpha\"/>\n"
			+ "<feOffset/>\n"
			+ "<feGaussianBlur stdDeviation=\"4\"/>\n"
			+ "<feComposite in2=\"hardAlpha\" operator=\"out\"/>\n"
			+ "<feColorMatrix type=\"matrix\" values=\"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0.2 0\"/>\n"
			+ "<feBlend mode=\"normal\" in2=\"BackgroundImageFix\" result=\"effect1_dropShadow_4096_19277\"/>\n"
			+ "<feBlend mode=\"normal\" in=\"SourceGraphic\" in2=\"effect1_dropShadow_4096_19277\" result=\"shape\"/>\n"
			+ "</filter>\n"
			+ "</defs>\n"
			+ "</svg>\n";
	
	svgWithColor =SVGIconUtilities.getSVGWithColor(svgActive, r, g, b);
	ShapeSVG iconActive = new ShapeSVG(svgWithColor);
	// The larger 42-unit active icon is centred the same way: 42 * 0.9 / 2 = 18.9.
	iconActive.setPos(-18.9,-18.9);
	iconActive.setScale(0.9);
	iconGroupActive.add(iconActive);
	
	String svgDisabled = "<svg width=\"26\" height=\"26\" viewBox=\"0 0 26 26\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n"
			+ "<circle cx=\"13\" cy=\"13\" r=\"12\" fill=\"%s\" stroke=\"white\" stroke-width=\"2\"/>\n"
			+ "<path fill-rule=\"evenodd\" clip-rule=\"evenodd\" d=\"M15.5386 9.53846C15.5386 10.9404 14.402 12.0769 13.0001 12.0769C11.5981 12.0769 10.4616 10.9404 10.4616 9.53846C10.4616 8.13651 11.5981 7 13.0001 7C14.402 7 15.5386 8.13651 15.5386 9.53846ZM17.2308 17.3654C17.2308 17.7159 16.9602 18 16.6264 18H9.37368C9.03988 18 8.76929 17.7159 8.76929 17.3654C8.76929 14.912 10.6635 12.9231 13.0001 12.9231C15.3366 12.9231 17.2308 14.912 17.2308 17.3654Z\" fill=\"white\"/>\n"
			+ "</svg>\n";
	
	// The disabled icon ignores the customer colour and uses the fixed RGB values passed here.
	svgWithColor =SVGIconUtilities.getSVGWithColor(svgDisabled, 200, 203, 204);
	ShapeSVG iconDisabled = new ShapeSVG(svgWithColor);
	iconDisabled.setPos(-11.7,-11.7);
	iconDisabled.setScale(0.9);
	iconGroupDisabled.add(iconDisabled);
	
	// Recolours the model icon's background oval, which otherwise keeps its preset fill.
	modelIconBackground.setFillColor(new Color(r, g, b));
}

/**
 * Inspects the site
 */
private void inspect() {
	// Toggles inspection. When the inspect view is closed from outside, the callback flips the
	// flag back and shows the normal icon again if the site is open.
	inspecting = !inspecting;
	if (inspecting) {
		// The type label key given in the properties is the same one the header's type text uses.
		ALX.inspectManager().show(this, () -> {
			inspecting = !inspecting;
			iconGroupNormal.setVisible(state == SiteState.Open);
			iconGroupActive.setVisible(false);
		}, IInspectManager.InspectProperties.builder().typei18n(Messages.SIM_Animation_CUSTOMER_ONLINE_SHOP_TYPE).build());
	} else ALX.inspectManager().hide();
}

/**
 * Navigates to this site
 */
public void navigate() {
	// Moves the view to viewArea and turns zoom and panning on. The back button in the header
	// turns them off again.
	viewArea.navigateTo();
	getExperimentHost().setZoomAndPanningEnabled(true);
}


/**
 * Per-customer statistics; onOrderExpired adds delayed orders and delayed products to it.
 */
public DefaultCustomerStatistics statistics;
protected DefaultCustomerStatistics instantiate_statistics_xjal() {
	// The anonymous subclass only switches database logging off for this block. Most embedded
	// blocks below use the same pattern.
	return new DefaultCustomerStatistics(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338207944237553730L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
	};
}
private void setupParameters_statistics_xjal(DefaultCustomerStatistics self, TableInput _t) {
}
/**
 * Holds the customer's configuration once init has run: the ordering rules and the processing
 * times used by both flowcharts.
 */
public AuxData auxData;
protected AuxData instantiate_auxData_xjal() {
	return new AuxData(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338207944237553733L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
	};
}
private void setupParameters_auxData_xjal(AuxData self, TableInput _t) {
}
/**
 * Shipment branch after the gates: true leads to unloadShipment, false to rejectOrders.
 */
public SelectOutput<Shipment> checkIfOnTime;
protected SelectOutput<Shipment> instantiate_checkIfOnTime_xjal() {
	return new SelectOutput<Shipment>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338207944451546178L;
		public boolean condition(Shipment agent) {
			return _checkIfOnTime_condition_xjal(this, agent);
		}
	};
}
private void setupParameters_checkIfOnTime_xjal(SelectOutput<Shipment> self, TableInput _t) {
	// In non-probabilistic mode the block evaluates condition() for each shipment rather than
	// applying a fixed probability.
	self.conditionIsProbabilistic=false;
}
private boolean _checkIfOnTime_condition_xjal(SelectOutput<Shipment> self, Shipment agent) {
	return isOnTime(agent);
}
/**
 * Receives the late shipments that checkIfOnTime refused and passes them to
 * sendShipmentToNextDestination.
 */
public PlainTransfer<Shipment> rejectOrders;
protected PlainTransfer<Shipment> instantiate_rejectOrders_xjal() {
	return new PlainTransfer<Shipment>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338207944501807425L;
		public void onAtEnter(Shipment agent) {
			_rejectOrders_onAtEnter_xjal(this, agent);
		}
	};
}
private void setupParameters_rejectOrders_xjal(PlainTransfer<Shipment> self, TableInput _t) {
}
/**
 * Points each of the shipment's orders for this site back at the shipper as its destination. It
 * then advances the shipment's destination index by one and flags the shipment to return.
 * dropAfterStat counts one per shipment, not one per order.
 */
private void _rejectOrders_onAtEnter_xjal(PlainTransfer<Shipment> self, Shipment agent) {
	for (IOrder order: agent.getOrders(this)) {
		// The shipper is copied from the shipment, so each order's shipper matches the site it is
		// now addressed to.
		order.setShipper(agent.getShipper());
		((Order)order).setDestination((IDestinationSim)agent.getShipper());
	}
	agent.destinationIndex++;
	dropAfterStat.addValue(1);
	agent.setNeedReturn(true);
}
/**
 * Daily count of negative feedback that was stored after late shipments. The key list is empty, so
 * the values are not split by key.
 */
@ALXStatistics(keys = {
}, valueType = ValueType.None, period = StatisticsTimeUnits.DAY, name = "i18n-StatisticsNames_NegativeFeedback")
public StatisticsDataAgent negativeRatingStat;
protected StatisticsDataAgent instantiate_negativeRatingStat_xjal() {
	return new StatisticsDataAgent(getEngine(), this, /*replicated*/null);
}
private void setupParameters_negativeRatingStat_xjal(StatisticsDataAgent self, TableInput _t) {
}
/**
 * Daily count of positive feedback that was stored after on-time shipments.
 */
@ALXStatistics(keys = {
}, valueType = ValueType.None, period = StatisticsTimeUnits.DAY, name = "i18n-StatisticsNames_PositiveFeedback")
public StatisticsDataAgent positiveRatingStat;
protected StatisticsDataAgent instantiate_positiveRatingStat_xjal() {
	return new StatisticsDataAgent(getEngine(), this, /*replicated*/null);
}
private void setupParameters_positiveRatingStat_xjal(StatisticsDataAgent self, TableInput _t) {
}
/**
 * Daily count of feedback that was drawn but not stored, from both late and on-time shipments.
 */
@ALXStatistics(keys = {
}, valueType = ValueType.None, period = StatisticsTimeUnits.DAY, name = "i18n-StatisticsNames_NoFeedback")
public StatisticsDataAgent noRatingStat;
protected StatisticsDataAgent instantiate_noRatingStat_xjal() {
	return new StatisticsDataAgent(getEngine(), this, /*replicated*/null);
}
private void setupParameters_noRatingStat_xjal(StatisticsDataAgent self, TableInput _t) {
}
/**
 * Daily count of shipments this customer refused, added in rejectOrders; the values are counted as
 * orders.
 */
@ALXStatistics(keys = {
}, valueType = ValueType.Orders, period = StatisticsTimeUnits.DAY, name = "i18n-StatisticsNames_DemandPlacedDroppedByCustomer")
public StatisticsDataAgent dropAfterStat;
protected StatisticsDataAgent instantiate_dropAfterStat_xjal() {
	return new StatisticsDataAgent(getEngine(), this, /*replicated*/null);
}
private void setupParameters_dropAfterStat_xjal(StatisticsDataAgent self, TableInput _t) {
}
/**
 * Entry block fed by processShipment; its output goes to the receiving time window.
 */
public ShipmentEnter<Shipment> incomingShipment;
protected ShipmentEnter<Shipment> instantiate_incomingShipment_xjal() {
	return new ShipmentEnter<Shipment>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987797L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
	};
}
private void setupParameters_incomingShipment_xjal(ShipmentEnter<Shipment> self, TableInput _t) {
}
public SelectOutput<Shipment> isFinalDestination;
/**
 * Shipment branch after unloading; the condition below chooses between disposal and forwarding.
 */
protected SelectOutput<Shipment> instantiate_isFinalDestination_xjal() {
	return new SelectOutput<Shipment>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987798L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
		public boolean condition(Shipment agent) {
			return _isFinalDestination_condition_xjal(this, agent);
		}
	};
}
private void setupParameters_isFinalDestination_xjal(SelectOutput<Shipment> self, TableInput _t) {
	self.conditionIsProbabilistic=false;
}
private boolean _isFinalDestination_condition_xjal(SelectOutput<Shipment> self, Shipment agent) {
	// return if site is next destination of shipment
	// True when this customer is the next destination or none is left; the shipment is then
	// disposed and the shipper notified. Otherwise it is forwarded through
	// sendShipmentToNextDestination.
	return agent.getNextDestination() == this || agent.getNextDestination() == null;
}
/**
 * Terminal block for shipments that end at this site. On entry the shipper is told the shipment
 * has come back.
 */
public Sink<Shipment> disposeShipment;
protected Sink<Shipment> instantiate_disposeShipment_xjal() {
	return new Sink<Shipment>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987777L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
		public void onEnter(Shipment agent) {
			_disposeShipment_onEnter_xjal(this, agent);
		}
	};
}
private void setupParameters_disposeShipment_xjal(Sink<Shipment> self, TableInput _t) {
}
private void _disposeShipment_onEnter_xjal(Sink<Shipment> self, Shipment agent) {
	// notify shipper that shipment is back
	agent.getShipper().shipmentReturned(agent);
}
/**
 * Sits between the rating check and outgoing processing, and rewrites each order's quantity and
 * batch.
 */
public PlainTransfer<Order> adjustQuantity;
protected PlainTransfer<Order> instantiate_adjustQuantity_xjal() {
	return new PlainTransfer<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987733L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
		public void onEnter(Order agent) {
			_adjustQuantity_onEnter_xjal(this, agent);
		}
	};
}
private void setupParameters_adjustQuantity_xjal(PlainTransfer<Order> self, TableInput _t) {
}
/**
 * Picks a batch from the shipper's batches of this product under the customer's ordering rules,
 * then sizes the order with the same rules and batch. The difference between the fitted and the
 * requested quantity goes to demand.addTail. Example: a request of 7 fitted to 10 passes 3; a
 * fitted size below the request passes a negative value.
 */
private void _adjustQuantity_onEnter_xjal(PlainTransfer<Order> self, Order agent) {
	List<SaleBatch> sourceBatches = agent.getShipper().getBatches(agent.getProduct());
	SaleBatch batch = BatchUtility.findBatch(sourceBatches, getOrderingRules(), agent.getQuantity(), Double.POSITIVE_INFINITY);
	double actualQuantity = BatchUtility.calculateOrderSize(sourceBatches, getOrderingRules(), agent.getQuantity(), batch, Double.POSITIVE_INFINITY);
	// The difference must be taken before setQuantity, which overwrites the requested amount.
	demand.addTail(agent.getProduct(), actualQuantity-agent.getQuantity());	
	agent.setQuantity(actualQuantity);
	agent.setBatch(batch);
}
public Exit<Order> sendOrder;
protected Exit<Order> instantiate_sendOrder_xjal() {
	return new Exit<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987734L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
		public void onExit(Order agent) {
			_sendOrder_onExit_xjal(this, agent);
		}
	};
}
private void setupParameters_sendOrder_xjal(Exit<Order> self, TableInput _t) {
}
/**
 * Last step of the outgoing order flowchart: the order is marked Sent and handed to the shipper's
 * processOrder.
 */
private void _sendOrder_onExit_xjal(Exit<Order> self, Order agent) {
	ALX.statistics().orderStatusUpdate(agent, OrderStatus.Sent);
	agent.getShipper().processOrder(agent);
}
/**
 * Takes new orders from demand. Orders it drops go to onDrop; the rest continue to the rating
 * check.
 */
public Sourcing<Order> sourcing;
protected Sourcing<Order> instantiate_sourcing_xjal() {
	return new Sourcing<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987714L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
		public void onDrop(IOrder order) {
			_sourcing_onDrop_xjal(this, order);
		}
	};
}
private void setupParameters_sourcing_xjal(Sourcing<Order> self, TableInput _t) {
	// dropIfNotFound keeps the block's own default value.
	self.dropIfNotFound=self._dropIfNotFound_DefaultValue_xjal();
}
/**
 * Records the drop before calling the onOrderDropped hook. dropOutgoingOrder does the same for
 * orders the rating check refuses.
 */
private void _sourcing_onDrop_xjal(Sourcing<Order> self, IOrder order) {
	ALX.statistics().orderStatusUpdate(order,OrderStatus.Dropped);
	onOrderDropped(order);
}
/**
 * Source of this customer's orders. applyDemandCoefficient changes its coefficient, and
 * adjustQuantity feeds its tail.
 */
public Demand<Order> demand;
protected Demand<Order> instantiate_demand_xjal() {
	return new Demand<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987026L;
		@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(LoggingType loggingType) {
			return false;
		}
		public void onAtExit(Order order) {
			_demand_onAtExit_xjal(this, order);
		}
	};
}
private void setupParameters_demand_xjal(Demand<Order> self, TableInput _t) {
}
/**
 * Each order leaving demand is addressed to this site first, so the status update and the CREATED
 * table row name this site as the destination.
 */
private void _demand_onAtExit_xjal(Demand<Order> self, Order order) {
	order.setDestination(this);
	ALX.statistics().orderStatusUpdate(order, OrderStatus.Created);
	ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", 
		Utils.getOrdersTableRow(order, Utils.OrderOperations.CREATED, this));
}
/**
 * Shared exit for shipments that do not end here: refused shipments from rejectOrders and unloaded
 * shipments whose next destination is another site.
 */
public ShipmentExit<Shipment> sendShipmentToNextDestination;
protected ShipmentExit<Shipment> instantiate_sendShipmentToNextDestination_xjal() {
	return new ShipmentExit<Shipment>(getEngine(), this, /*replicated*/null);
}
private void setupParameters_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> self, TableInput _t) {
}
public ProcessingAtGates<Shipment> processingAtGates;
protected ProcessingAtGates<Shipment> instantiate_processingAtGates_xjal() {
	return new ProcessingAtGates<Shipment>(getEngine(), this, /*replicated*/null);
}
private void setupParameters_processingAtGates_xjal(ProcessingAtGates<Shipment> self, TableInput _t) {
	// Loading is off: shipments pass these gates inbound, after incomingShipmentProcessing and
	// before the on-time check.
	self.isLoading=false;
	self.useExternalGates=self._useExternalGates_DefaultValue_xjal();
	self.externalGates=self._externalGates_DefaultValue_xjal();
}
public XDelay<Shipment> incomingShipmentProcessing;
protected XDelay<Shipment> instantiate_incomingShipmentProcessing_xjal() {
	return new XDelay<Shipment>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879986946L;
		public double delayTime(Shipment agent) {
			return _incomingShipmentProcessing_delayTime_xjal(this, agent);
		}
		@AnyLogicInternalCodegenAPI public TimeUnits getUnitsForCodeOf_delayTime() {
			// The value returned by delayTime is read in days.
			return DAY;
		}
	};
}
private void setupParameters_incomingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput _t) {
	self.type=self._type_DefaultValue_xjal();
	self.capacity=self._capacity_DefaultValue_xjal();
	self.maximumCapacity=self._maximumCapacity_DefaultValue_xjal();
	self.entityLocation=self._entityLocation_DefaultValue_xjal();
	self.objectType = FlowchartObjectType.Shipment;
	self.orderStatusOnEnter=self._orderStatusOnEnter_DefaultValue_xjal();
	// Shipments entering this delay are marked as processing at destination.
	self.shipmentStatusOnEnter = ShipmentStatus.PROCESSING_AT_DESTINATION;
	self.productionOrderStatusOnEnter=self._productionOrderStatusOnEnter_DefaultValue_xjal();
}
private double _incomingShipmentProcessing_delayTime_xjal(XDelay<Shipment> self, Shipment agent) {
	// The delay comes from auxData for the inbound shipment processing type.
	return auxData.getProcessingDataTime(Type.InShipmProc, agent);
}
public XDelay<Order> processOutgoingOrder;
protected XDelay<Order> instantiate_processOutgoingOrder_xjal() {
	return new XDelay<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879987029L;
		public double delayTime(Order agent) {
			return _processOutgoingOrder_delayTime_xjal(this, agent);
		}
		@AnyLogicInternalCodegenAPI public TimeUnits getUnitsForCodeOf_delayTime() {
			return DAY;
		}
	};
}
private void setupParameters_processOutgoingOrder_xjal(XDelay<Order> self, TableInput _t) {
	self.type=self._type_DefaultValue_xjal();
	self.capacity=self._capacity_DefaultValue_xjal();
	self.maximumCapacity=self._maximumCapacity_DefaultValue_xjal();
	self.entityLocation=self._entityLocation_DefaultValue_xjal();
	self.objectType = FlowchartObjectType.Order;
	// Orders entering this delay are marked ProcessingAtDestination before they are handed to the
	// shipper.
	self.orderStatusOnEnter=OrderStatus.ProcessingAtDestination;
	self.shipmentStatusOnEnter=self._shipmentStatusOnEnter_DefaultValue_xjal();
	self.productionOrderStatusOnEnter=self._productionOrderStatusOnEnter_DefaultValue_xjal();
}
private double _processOutgoingOrder_delayTime_xjal(XDelay<Order> self, Order agent) {
	// The delay comes from auxData for the outgoing order processing type, in days.
	return auxData.getProcessingDataTime(Type.OutOrderProc, agent);
}
public UnloadShipment<Shipment, Order> unloadShipment;
protected UnloadShipment<Shipment, Order> instantiate_unloadShipment_xjal() {
	return new UnloadShipment<Shipment, Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208008879918097L;
		public void processShipment(Shipment shipment) {
			_unloadShipment_processShipment_xjal(this, shipment);
		}
	};
}
private void setupParameters_unloadShipment_xjal(UnloadShipment<Shipment, Order> self, TableInput _t) {
}
/**
 * Adds one DELIVERED row to the orders table for each of the shipment's orders for this site. The
 * shipment then moves on to isFinalDestination.
 */
private void _unloadShipment_processShipment_xjal(UnloadShipment<Shipment, Order> self, Shipment shipment) {
	for (IOrder order: shipment.getOrders(this)) {
		// add values to table
		ALX.statistics().addCustomTableRow("i18n-StatisticsNames_OrdersTable", Utils.getOrdersTableRow((Order)order, shipment, Utils.OrderOperations.DELIVERED, this));
	}
}
/**
 * Order branch after sourcing: when checkRating is true the order goes to adjustQuantity,
 * otherwise to dropOutgoingOrder.
 */
public SelectOutput<Order> selectOutput;
protected SelectOutput<Order> instantiate_selectOutput_xjal() {
	return new SelectOutput<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208007806244945L;
		public boolean condition(Order agent) {
			return _selectOutput_condition_xjal(this, agent);
		}
	};
}
private void setupParameters_selectOutput_xjal(SelectOutput<Order> self, TableInput _t) {
	self.conditionIsProbabilistic=false;
}
private boolean _selectOutput_condition_xjal(SelectOutput<Order> self, Order agent) {
	return checkRating(agent);
}
public Sink<Order> dropOutgoingOrder;
protected Sink<Order> instantiate_dropOutgoingOrder_xjal() {
	return new Sink<Order>(getEngine(), this, /*replicated*/null) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208007806180354L;
		public void onEnter(Order agent) {
			_dropOutgoingOrder_onEnter_xjal(this, agent);
		}
	};
}
private void setupParameters_dropOutgoingOrder_xjal(Sink<Order> self, TableInput _t) {
}
/**
 * Marks an order refused by the rating check as Dropped and calls the hook; the order leaves the
 * flowchart here.
 */
private void _dropOutgoingOrder_onEnter_xjal(Sink<Order> self, Order agent) {
	ALX.statistics().orderStatusUpdate(agent,OrderStatus.Dropped);

	onOrderDropped(agent);
}
/**
 * Time window of the receiving-and-unloading type, placed between incomingShipment and
 * incomingShipmentProcessing.
 */
public TimeWindowProcessing incomingShipmentWindow;
protected TimeWindowProcessing instantiate_incomingShipmentWindow_xjal() {
	return new TimeWindowProcessing(getEngine(), this, /*replicated*/null);
}
private void setupParameters_incomingShipmentWindow_xjal(TimeWindowProcessing self, TableInput _t) {
	self.timeWindowType = TimeWindowType.RECEIVING_AND_UNLOADING;
}
/**
 * Built once for the class from its class object and shared by all instances.
 */
@AnyLogicInternalCodegenAPI
private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Customer_OnlineShop.class);

@Override
@AnyLogicInternalCodegenAPI
public Map<String, IElementDescriptor> getElementDesciptors() {
return elementDesciptors_xjal; }


/**
 * Maps an embedded block to its field name by reference identity; any other agent falls through to
 * the superclass. A new embedded block needs an entry here, as well as in getEmbeddedObjects,
 * onDestroy, doFinish, doStart and doCreate.
 */
@Override
public String getNameOf(Agent ao) {
	if (ao == statistics) return "statistics";
	if (ao == auxData) return "auxData";
	if (ao == checkIfOnTime) return "checkIfOnTime";
	if (ao == rejectOrders) return "rejectOrders";
	if (ao == negativeRatingStat) return "negativeRatingStat";
	if (ao == positiveRatingStat) return "positiveRatingStat";
	if (ao == noRatingStat) return "noRatingStat";
	if (ao == dropAfterStat) return "dropAfterStat";
	if (ao == incomingShipment) return "incomingShipment";
	if (ao == isFinalDestination) return "isFinalDestination";
	if (ao == disposeShipment) return "disposeShipment";
	if (ao == adjustQuantity) return "adjustQuantity";
	if (ao == sendOrder) return "sendOrder";
	if (ao == sourcing) return "sourcing";
	if (ao == demand) return "demand";
	if (ao == sendShipmentToNextDestination) return "sendShipmentToNextDestination";
	if (ao == processingAtGates) return "processingAtGates";
	if (ao == incomingShipmentProcessing) return "incomingShipmentProcessing";
	if (ao == processOutgoingOrder) return "processOutgoingOrder";
	if (ao == unloadShipment) return "unloadShipment";
	if (ao == selectOutput) return "selectOutput";
	if (ao == dropOutgoingOrder) return "dropOutgoingOrder";
	if (ao == incomingShipmentWindow) return "incomingShipmentWindow";
	return super.getNameOf(ao);
}

@Override
public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
	return super.getAnimationSettingsOf(ao);
}

@Override
public String getNameOf(AgentList<?> aolist) {
	return super.getNameOf(aolist);
}

@Override
public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
	return super.getAnimationSettingsOf(aolist);
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_statistics_xjal(DefaultCustomerStatistics self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_auxData_xjal(AuxData self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_checkIfOnTime_xjal(SelectOutput<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_rejectOrders_xjal(PlainTransfer<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_negativeRatingStat_xjal(StatisticsDataAgent self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_positiveRatingStat_xjal(StatisticsDataAgent self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_noRatingStat_xjal(StatisticsDataAgent self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_dropAfterStat_xjal(StatisticsDataAgent self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_incomingShipment_xjal(ShipmentEnter<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_isFinalDestination_xjal(SelectOutput<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_disposeShipment_xjal(Sink<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_adjustQuantity_xjal(PlainTransfer<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_sendOrder_xjal(Exit<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_sourcing_xjal(Sourcing<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_demand_xjal(Demand<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_sendShipmentToNextDestination_xjal(ShipmentExit<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_processingAtGates_xjal(ProcessingAtGates<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_incomingShipmentProcessing_xjal(XDelay<Shipment> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_processOutgoingOrder_xjal(XDelay<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_unloadShipment_xjal(UnloadShipment<Shipment, Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_selectOutput_xjal(SelectOutput<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_dropOutgoingOrder_xjal(Sink<Order> self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_incomingShipmentWindow_xjal(TimeWindowProcessing self, TableInput _t) {
}

@AnyLogicInternalCodegenAPI
private void setupPlainVariables_Customer_OnlineShop_xjal() {
}

/**
 * Appends every embedded block to the superclass list, in the same order as instantiation. Starts
 * a new list when the superclass returns null.
 */
public List<Object> getEmbeddedObjects() {
	List<Object> list = super.getEmbeddedObjects();
	if (list == null) list = new LinkedList<Object>();
	list.add(statistics);
	list.add(auxData);
	list.add(checkIfOnTime);
	list.add(rejectOrders);
	list.add(negativeRatingStat);
	list.add(positiveRatingStat);
	list.add(noRatingStat);
	list.add(dropAfterStat);
	list.add(incomingShipment);
	list.add(isFinalDestination);
	list.add(disposeShipment);
	list.add(adjustQuantity);
	list.add(sendOrder);
	list.add(sourcing);
	list.add(demand);
	list.add(sendShipmentToNextDestination);
	list.add(processingAtGates);
	list.add(incomingShipmentProcessing);
	list.add(processOutgoingOrder);
	list.add(unloadShipment);
	list.add(selectOutput);
	list.add(dropOutgoingOrder);
	list.add(incomingShipmentWindow);
	return list;
}

@Override
public AgentList<? extends Customer_OnlineShop> getPopulation() {
	return super.getPopulation();
}

@Override
public List<? extends Customer_OnlineShop> agentsInRange(double rangeMetric) {
	return super.agentsInRange(rangeMetric);
}

/**
 * Keeps this agent out of database logging for every logging type.
 */
@AnyLogicInternalCodegenAPI
public boolean isLoggingToDB(LoggingType loggingType) {
	return false;
}

@Override
@AnyLogicInternalCodegenAPI
public void onDestroy() {
	// Destroys each embedded block, then clears the data and location references before the
	// superclass teardown. After this, toString and getPath no longer work.
	statistics.onDestroy();
	auxData.onDestroy();
	checkIfOnTime.onDestroy();
	rejectOrders.onDestroy();
	negativeRatingStat.onDestroy();
	positiveRatingStat.onDestroy();
	noRatingStat.onDestroy();
	dropAfterStat.onDestroy();
	incomingShipment.onDestroy();
	isFinalDestination.onDestroy();
	disposeShipment.onDestroy();
	adjustQuantity.onDestroy();
	sendOrder.onDestroy();
	sourcing.onDestroy();
	demand.onDestroy();
	sendShipmentToNextDestination.onDestroy();
	processingAtGates.onDestroy();
	incomingShipmentProcessing.onDestroy();
	processOutgoingOrder.onDestroy();
	unloadShipment.onDestroy();
	selectOutput.onDestroy();
	dropOutgoingOrder.onDestroy();
	incomingShipmentWindow.onDestroy();
	location = null;
	customerData = null;
	super.onDestroy();
}

@Override
@AnyLogicInternalCodegenAPI
public void doFinish() {
	// The superclass finishes first, then each embedded block in instantiation order.
	super.doFinish();
	statistics.doFinish();
	auxData.doFinish();
	checkIfOnTime.doFinish();
	rejectOrders.doFinish();
	negativeRatingStat.doFinish();
	positiveRatingStat.doFinish();
	noRatingStat.doFinish();
	dropAfterStat.doFinish();
	incomingShipment.doFinish();
	isFinalDestination.doFinish();
	disposeShipment.doFinish();
	adjustQuantity.doFinish();
	sendOrder.doFinish();
	sourcing.doFinish();
	demand.doFinish();
	sendShipmentToNextDestination.doFinish();
	processingAtGates.doFinish();
	incomingShipmentProcessing.doFinish();
	processOutgoingOrder.doFinish();
	unloadShipment.doFinish();
	selectOutput.doFinish();
	dropOutgoingOrder.doFinish();
	incomingShipmentWindow.doFinish();
}


@Override
@AnyLogicInternalCodegenAPI
public void onStartup() {
	super.onStartup();
	// Runs after doCreate has built the icon groups. customerData must already be set here,
	// because createIcons reads its colour.
	createIcons();
}

@AnyLogicInternalCodegenAPI
public void doStart() {
	// Starts each embedded block after the superclass has started, in instantiation order.
	super.doStart();
	statistics.startAsEmbedded();
	auxData.startAsEmbedded();
	checkIfOnTime.startAsEmbedded();
	rejectOrders.startAsEmbedded();
	negativeRatingStat.startAsEmbedded();
	positiveRatingStat.startAsEmbedded();
	noRatingStat.startAsEmbedded();
	dropAfterStat.startAsEmbedded();
	incomingShipment.startAsEmbedded();
	isFinalDestination.startAsEmbedded();
	disposeShipment.startAsEmbedded();
	adjustQuantity.startAsEmbedded();
	sendOrder.startAsEmbedded();
	sourcing.startAsEmbedded();
	demand.startAsEmbedded();
	sendShipmentToNextDestination.startAsEmbedded();
	processingAtGates.startAsEmbedded();
	incomingShipmentProcessing.startAsEmbedded();
	processOutgoingOrder.startAsEmbedded();
	unloadShipment.startAsEmbedded();
	selectOutput.startAsEmbedded();
	dropOutgoingOrder.startAsEmbedded();
	incomingShipmentWindow.startAsEmbedded();
}


@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal() {
	setupPlainVariables_Customer_OnlineShop_xjal();
}


/**
 * Returns the current simulation time
 */
private double _datasetUpdateTime_xjal() {
	return time();
}
@AnyLogicInternalCodegenAPI
public boolean isPublicPresentationDefined() {
	return true;
}

/**
 * View area used by navigate; the second area marks the origin of this agent's space.
 */
public ViewArea viewArea = new ViewArea(this, null, 100.0, 140.0, 1000.0, 500.0);
public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1000.0, 600.0);
@Override
@AnyLogicInternalCodegenAPI
public int getViewAreas(Map<String, ViewArea> _output) {
	// A null map only asks for the count: this class's 2 areas plus those of the superclass.
	if(_output != null) {
	_output.put("viewArea", viewArea);
	_output.put("_origin_VA", _origin_VA);
	}
	return 2 + super.getViewAreas(_output);
}

/**
 * All numbered section labels share this one font instance.
 */
@AnyLogicInternalCodegenAPI
protected static final Font _text3_Font = new Font("SansSerif", Font.PLAIN, 20);
@AnyLogicInternalCodegenAPI
protected static final Font _text4_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text9_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text13_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text14_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text10_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text11_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text12_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text7_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text8_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text15_Font = _text3_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _name_Font = new Font("Tahoma", Font.BOLD, 20);
@AnyLogicInternalCodegenAPI
protected static final Font _type_Font = _name_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _dateTime_Font = new Font("Tahoma", Font.BOLD, 18);
@AnyLogicInternalCodegenAPI
protected static final Font _btm_Font = new Font("Tahoma", Font.PLAIN, 20);
/**
 * All numbered section labels also share this one colour instance.
 */
@AnyLogicInternalCodegenAPI
protected static final Color _text3_Color = new Color(-2937328, true);
@AnyLogicInternalCodegenAPI
protected static final Color _text4_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text9_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text13_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text14_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text10_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text11_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text12_Color = _text3_Color;
/**
 * Preset fill of the model icon background; createIcons replaces it with the customer colour.
 */
protected static final Color _modelIconBackground_Fill_Color = new Color(-11829249, true);
protected static final Color _roundRectangle1_Fill_Color = new Color(-723463, true);
protected static final Color _roundRectangle1_Line_Color = _roundRectangle1_Fill_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _text15_Color = _text3_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _name_Color = _modelIconBackground_Fill_Color;
@AnyLogicInternalCodegenAPI
protected static final Color _type_Color = new Color(-9209974, true);
protected static final Color _polyline_Line_Color = _type_Color;
protected static final Color _roundRectangle3_Fill_Color = new Color(-12828854, true);
@AnyLogicInternalCodegenAPI
protected static final Color _btm_Color = _type_Color;
protected static final Color _roundRectangle2_Fill_Color = new Color(16711680, true);
/**
 * Shape ids that onShapeClick switches on, so each id must be unique. _SHAPE_NEXT_ID_xjal is one
 * past the highest id: 31, after 30.
 */
@AnyLogicInternalCodegenAPI
protected static final int _text3 = 1;
@AnyLogicInternalCodegenAPI
protected static final int _text4 = 2;
@AnyLogicInternalCodegenAPI
protected static final int _text9 = 3;
@AnyLogicInternalCodegenAPI
protected static final int _text13 = 4;
@AnyLogicInternalCodegenAPI
protected static final int _text14 = 5;
@AnyLogicInternalCodegenAPI
protected static final int _text10 = 6;
@AnyLogicInternalCodegenAPI
protected static final int _text11 = 7;
@AnyLogicInternalCodegenAPI
protected static final int _text12 = 8;
@AnyLogicInternalCodegenAPI
protected static final int _rectangle1 = 9;
@AnyLogicInternalCodegenAPI
protected static final int _text7 = 10;
@AnyLogicInternalCodegenAPI
protected static final int _rectangle2 = 11;
@AnyLogicInternalCodegenAPI
protected static final int _text8 = 12;
@AnyLogicInternalCodegenAPI
protected static final int _text15 = 13;
@AnyLogicInternalCodegenAPI
protected static final int _iconGroupNormal = 14;
@AnyLogicInternalCodegenAPI
protected static final int _iconGroupActive = 15;
@AnyLogicInternalCodegenAPI
protected static final int _iconGroupDisabled = 16;
@AnyLogicInternalCodegenAPI
protected static final int _svgIconShield = 17;
@AnyLogicInternalCodegenAPI
protected static final int _modelIconBackground = 18;
@AnyLogicInternalCodegenAPI
protected static final int _oval1 = 19;
@AnyLogicInternalCodegenAPI
protected static final int _arc = 20;
@AnyLogicInternalCodegenAPI
protected static final int _modelIconGroup = 21;
@AnyLogicInternalCodegenAPI
protected static final int _roundRectangle1 = 22;
@AnyLogicInternalCodegenAPI
protected static final int _name = 23;
@AnyLogicInternalCodegenAPI
protected static final int _type = 24;
@AnyLogicInternalCodegenAPI
protected static final int _polyline = 25;
@AnyLogicInternalCodegenAPI
protected static final int _roundRectangle3 = 26;
@AnyLogicInternalCodegenAPI
protected static final int _dateTime = 27;
@AnyLogicInternalCodegenAPI
protected static final int _btm = 28;
@AnyLogicInternalCodegenAPI
protected static final int _roundRectangle2 = 29;
@AnyLogicInternalCodegenAPI
protected static final int _headerGroup = 30;
@AnyLogicInternalCodegenAPI
protected static final int _SHAPE_NEXT_ID_xjal = 31;
@Override
@AnyLogicInternalCodegenAPI
public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
	return super.isEmbeddedAgentPresentationVisible(_a);}
protected ShapeText text3;
protected ShapeText text4;
protected ShapeText text9;
protected ShapeText text13;
protected ShapeText text14;
protected ShapeText text10;
protected ShapeText text11;
protected ShapeText text12;
protected ShapeRectangle rectangle1;
protected ShapeText text7;
protected ShapeRectangle rectangle2;
protected ShapeText text8;
protected ShapeText text15;
protected ShapeGroup iconGroupNormal;
protected ShapeGroup iconGroupActive;
protected ShapeGroup iconGroupDisabled;
protected ShapeRectangle svgIconShield;
protected ShapeOval modelIconBackground;
protected ShapeOval oval1;
protected ShapeArc arc;
protected ShapeGroup modelIconGroup;
protected ShapeRoundedRectangle roundRectangle1;
protected ShapeText name;
protected ShapeText type;
@AnyLogicInternalCodegenAPI
protected static final double[] _polyline_pointsDX_xjal() {
	return new double[] {0.0, -5.0, 0.0};
}
@AnyLogicInternalCodegenAPI
protected static final double[] _polyline_pointsDY_xjal() {
	return new double[] {0.0, -5.0, -10.0};
}
@AnyLogicInternalCodegenAPI
protected static final double[] _polyline_pointsDZ_xjal() {
	return new double[] {0.0, 0.0, 0.0};
}
protected ShapePolyLine polyline;
protected ShapeRoundedRectangle roundRectangle3;
protected ShapeText dateTime;
protected ShapeText btm;
protected ShapeRoundedRectangle roundRectangle2;
protected ShapeGroup headerGroup;
protected Level level;
private Level[] _getLevels_xjal;
/**
 * Returns the single level created in instantiatePersistentElements_xjal; null before that.
 */
public Level[] getLevels() {
	return _getLevels_xjal;
}

@AnyLogicInternalCodegenAPI
private void _initialize_level_xjal() {
	// Puts the on-screen shapes on the level. modelIconGroup is left out because the icon group
	// created in doCreate shows it.
	level.addAll(new LevelElement[] {text3, text4, text9, text13, text14, text10, text11, text12, rectangle1, text7, rectangle2, text8, text15, iconGroupNormal, iconGroupActive, iconGroupDisabled, svgIconShield, headerGroup});
}

protected ShapeTopLevelPresentationGroup presentation;
protected ShapeModelElementsGroup icon;
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = -6338207944451218689L;
@Override
@AnyLogicInternalCodegenAPI
public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
	switch(_shape) {
	case _iconGroupNormal: {
		inspect();iconGroupNormal.setVisible(false);iconGroupActive.setVisible(true);
		break;
	}
	case _iconGroupActive: {
		inspect();iconGroupNormal.setVisible(true);iconGroupActive.setVisible(false);
		break;
	}
	case _iconGroupDisabled: {
		inspect();
		break;
	}
	case _modelIconGroup: {
		return true;
	}
	case _roundRectangle2: {
		// Leaving this view turns zoom and panning off, undoing what navigate turned on.
		getExperimentHost().setPresentable(getRootAgent());getExperimentHost().setZoomAndPanningEnabled(false);
		break;
	}
	default:
		return super.onShapeClick(_shape, index, clickx, clicky);
	}
	return false;
}

@AnyLogicInternalCodegenAPI
private void _name_SetDynamicParams_xjal(ShapeText shape) {
	// Names longer than 15 characters are cut to their first 15 plus an ellipsis: a 20-character
	// name ABCDEFGHIJKLMNOPQRST shows as ABCDEFGHIJKLMNO...
	shape.setText(getData().getName().length() <= 15 ? getData().getName() : getData().getName().substring(0, 15) + "...");
}

@AnyLogicInternalCodegenAPI
private void _type_SetDynamicParams_xjal(ShapeText shape) {
	// Wraps the localized type name in parentheses; it uses the same message key that is passed to
	// the inspect view.
	shape.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_CUSTOMER_ONLINE_SHOP_TYPE) +")");
}

@AnyLogicInternalCodegenAPI
private void _dateTime_SetDynamicParams_xjal(ShapeText shape) {
	// The look-behind and look-ahead pad a single digit that follows whitespace and precedes a
	// colon. A time of 9:05 becomes 09:05, while 10:05 is left as is.
	shape.setText(UserAwareFormatters.format(date()).replaceAll("(?<=\\s)(\\d{1})(?=:)", "0$1"));
}

@AnyLogicInternalCodegenAPI
private void _btm_SetDynamicParams_xjal(ShapeText shape) {
	shape.setText(ALX.getLocalizedMessage(Messages.SIM_Animation_Flowchart_BackToMap));
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBP0_xjal() {
	// Builds the shapes that do not depend on groups: section labels, flowchart frames, the model
	// icon parts and the header pieces. The groups built in _createPersistentElementsAP0_xjal then
	// gather some of them.
	text3 = new ShapeText(SHAPE_DRAW_2D, false, 230.0, -250.0, 0.0, 0.0, _text3_Color, "Data", _text3_Font, ALIGNMENT_LEFT);
	text4 = new ShapeText(SHAPE_DRAW_2D, false, 360.0, -250.0, 0.0, 0.0, _text4_Color, "ALX Data", _text4_Font, ALIGNMENT_LEFT);
	text9 = new ShapeText(SHAPE_DRAW_2D, false, 480.0, -130.0, 0.0, 0.0, _text9_Color, "Statistics", _text9_Font, ALIGNMENT_LEFT);
	text13 = new ShapeText(SHAPE_DRAW_2D, false, 360.0, -140.0, 0.0, 0.0, _text13_Color, "Animation", _text13_Font, ALIGNMENT_LEFT);
	text14 = new ShapeText(SHAPE_DRAW_2D, false, 230.0, -60.0, 0.0, 0.0, _text14_Color, "Technical", _text14_Font, ALIGNMENT_LEFT);
	text10 = new ShapeText(SHAPE_DRAW_2D, false, 810.0, -250.0, 0.0, 0.0, _text10_Color, "Extension: Statistics", _text10_Font, ALIGNMENT_LEFT);
	text11 = new ShapeText(SHAPE_DRAW_2D, false, 1020.0, -250.0, 0.0, 0.0, _text11_Color, "Extension: Rating", _text11_Font, ALIGNMENT_LEFT);
	text12 = new ShapeText(SHAPE_DRAW_2D, false, 620.0, -250.0, 0.0, 0.0, _text12_Color, "Main methods", _text12_Font, ALIGNMENT_LEFT);
	rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 130.0, 230.0, 0.0, 0.0, null, ColorConstants.oldLace, 940.0, 150.0, 10.0, 1.0, LINE_STYLE_SOLID);
	text7 = new ShapeText(SHAPE_DRAW_2D, false, 140.0, 240.0, 0.0, 0.0, ColorConstants.slateGray, "Sourcing flowchart", _text7_Font, ALIGNMENT_LEFT);
	rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 130.0, 390.0, 0.0, 0.0, null, ColorConstants.lavenderBlush, 940.0, 220.0, 10.0, 1.0, LINE_STYLE_SOLID);
	text8 = new ShapeText(SHAPE_DRAW_2D, false, 140.0, 400.0, 0.0, 0.0, ColorConstants.slateGray, "Shipment flowchart", _text8_Font, ALIGNMENT_LEFT);
	text15 = new ShapeText(SHAPE_DRAW_2D, false, 480.0, -250.0, 0.0, 0.0, _text15_Color, "Functioning", _text15_Font, ALIGNMENT_LEFT);
	svgIconShield = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -30.0, -30.0, 0.0, 0.0, ColorConstants.white, ColorConstants.white, 60.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	modelIconBackground = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, -1.0, 0.0, 0.0, ColorConstants.white, _modelIconBackground_Fill_Color, 12.5, 12.5, 10.0, 1.0, LINE_STYLE_SOLID);
	oval1 = new ShapeOval(SHAPE_DRAW_2D, true, -1.0, -5.0, 0.0, 0.0, null, ColorConstants.white, 3.0, 3.0, 10.0, 0.0, LINE_STYLE_SOLID);
	arc = new ShapeArc(SHAPE_DRAW_2D, true, -1.0, 4.0, 0.0, 0.0, null, ColorConstants.white, 5.0, 5.0, 10.0, 0.0, Math.PI, Math.PI, 0.0, LINE_STYLE_SOLID);
	roundRectangle1 = new ShapeRoundedRectangle(false, -420.0, -35.0, 0.0, _roundRectangle1_Line_Color, _roundRectangle1_Fill_Color, 940.0, 60.0, 6.0, 1.0, LINE_STYLE_SOLID);
	name = new ShapeText(SHAPE_DRAW_2D, false, -257.0, -18.0, 0.0, 0.0, _name_Color, "", _name_Font, ALIGNMENT_LEFT) {
		
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027521349L;
		@Override
		@AnyLogicInternalCodegenAPI
		public void updateDynamicProperties() {
			_name_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		
	};
	type = new ShapeText(SHAPE_DRAW_2D, false, 294.0, -18.0, 0.0, 0.0, _type_Color, "", _type_Font, ALIGNMENT_RIGHT) {
		
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027521345L;
		@Override
		@AnyLogicInternalCodegenAPI
		public void updateDynamicProperties() {
			_type_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		
	};
	polyline = new ShapePolyLine(SHAPE_DRAW_2D3D, false, -396.0, 0.0, 0.0, _polyline_Line_Color, null, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), false, 10.0, 3.0, LINE_STYLE_SOLID);
	roundRectangle3 = new ShapeRoundedRectangle(true, 305.0, -23.0, 0.0, null, _roundRectangle3_Fill_Color, 203.0, 35.0, 4.0, 1.0, LINE_STYLE_SOLID);
	dateTime = new ShapeText(SHAPE_DRAW_2D, false, 406.0, -17.0, 0.0, 0.0, ColorConstants.white, "", _dateTime_Font, ALIGNMENT_CENTER) {
		
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027521349L;
		@Override
		@AnyLogicInternalCodegenAPI
		public void updateDynamicProperties() {
			_dateTime_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		
	};
	btm = new ShapeText(SHAPE_DRAW_2D, false, -383.0, -18.0, 0.0, 0.0, _btm_Color, "", _btm_Font, ALIGNMENT_LEFT) {
		
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027521345L;
		@Override
		@AnyLogicInternalCodegenAPI
		public void updateDynamicProperties() {
			_btm_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		
	};
	roundRectangle2 = new ShapeRoundedRectangle(true, -412.0, -27.0, 0.0, null, _roundRectangle2_Fill_Color, 147.0, 44.0, 6.0, 1.0, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027521345L;
		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			// The back button routes its click through onShapeClick under its own id.
			return onShapeClick(_roundRectangle2, 0, clickx, clicky);
		}
	};
}
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsAP0_xjal() {
	// Groups are made in doCreate, after the shapes they contain exist. The three icon groups
	// start empty; createIcons fills them at startup.
	iconGroupNormal = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0
	) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027852038L;
		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_iconGroupNormal, 0, clickx, clicky);
		}
	};
	iconGroupActive = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0
	) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027852033L;
		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_iconGroupActive, 0, clickx, clicky);
		}
	};
	iconGroupDisabled = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0
	) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208214027852037L;
		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_iconGroupDisabled, 0, clickx, clicky);
		}
	};
	// Gathers the three model icon shapes; a click on the group returns true through onShapeClick.
	modelIconGroup = new ShapeGroup(this, SHAPE_DRAW_2D, true, 1.0, 1.0, 0.0, 0.0,
	modelIconBackground, oval1, arc
	) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6338208213745458497L;
		@Override
		@AnyLogicInternalCodegenAPI
		public boolean onClick(double clickx, double clicky) {
			return onShapeClick(_modelIconGroup, 0, clickx, clicky);
		}
	};
	// Header banner holding the background, name, type, chevron, date box, date text, back label
	// and back button.
	headerGroup = new ShapeGroup(this, SHAPE_DRAW_2D3D, false, 550.0, 190.0, 0.0, 0.0
	, roundRectangle1, name, type, polyline, roundRectangle3, dateTime, btm, roundRectangle2);
}
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBS0_xjal() {
}
/**
 * Builds the embedded blocks and the base shapes at construction. doCreate then configures the
 * blocks, wires their ports and builds the remaining shapes.
 */
public Customer_OnlineShop(Engine engine, Agent owner, AgentList<? extends Customer_OnlineShop> ownerPopulation) {
	super(engine, owner, ownerPopulation);
	instantiateBaseStructureThis_xjal();
}

@AnyLogicInternalCodegenAPI
public void onOwnerChanged_xjal() {
	super.onOwnerChanged_xjal();
	setupReferences_xjal();
}

@Override
@AnyLogicInternalCodegenAPI
public void instantiateBaseStructure_xjal() {
	// Builds the superclass structure first, then this class's blocks and shapes.
	super.instantiateBaseStructure_xjal();
	instantiateBaseStructureThis_xjal();
}

@AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal() {
	
	// This step only assigns the fields. The blocks are configured and connected later in
	// doCreate, so no port is used before then.
	statistics = instantiate_statistics_xjal();
	auxData = instantiate_auxData_xjal();
	checkIfOnTime = instantiate_checkIfOnTime_xjal();
	rejectOrders = instantiate_rejectOrders_xjal();
	negativeRatingStat = instantiate_negativeRatingStat_xjal();
	positiveRatingStat = instantiate_positiveRatingStat_xjal();
	noRatingStat = instantiate_noRatingStat_xjal();
	dropAfterStat = instantiate_dropAfterStat_xjal();
	incomingShipment = instantiate_incomingShipment_xjal();
	isFinalDestination = instantiate_isFinalDestination_xjal();
	disposeShipment = instantiate_disposeShipment_xjal();
	adjustQuantity = instantiate_adjustQuantity_xjal();
	sendOrder = instantiate_sendOrder_xjal();
	sourcing = instantiate_sourcing_xjal();
	demand = instantiate_demand_xjal();
	sendShipmentToNextDestination = instantiate_sendShipmentToNextDestination_xjal();
	processingAtGates = instantiate_processingAtGates_xjal();
	incomingShipmentProcessing = instantiate_incomingShipmentProcessing_xjal();
	processOutgoingOrder = instantiate_processOutgoingOrder_xjal();
	unloadShipment = instantiate_unloadShipment_xjal();
	selectOutput = instantiate_selectOutput_xjal();
	dropOutgoingOrder = instantiate_dropOutgoingOrder_xjal();
	incomingShipmentWindow = instantiate_incomingShipmentWindow_xjal();
	instantiatePersistentElements_xjal();
	setupReferences_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupReferences_xjal() {
}
/**
 * Creates no embedded blocks and no shapes; only the three-argument constructor builds them.
 */
public Customer_OnlineShop() {
}

@AnyLogicInternalCodegenAPI
private void instantiatePopulations_xjal() {
}
@AnyLogicInternalCodegenAPI
private void instantiatePersistentElements_xjal() {
	// A single level holds every shape of this agent.
	level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	_getLevels_xjal = new Level[] {level};
	_createPersistentElementsBP0_xjal();
}

@Override
@AnyLogicInternalCodegenAPI
public void doCreate() {
	// The order of steps matters. Shapes, the level and the presentation come first. Each block
	// then receives its parameters and is created. Only when all blocks exist are the ports
	// connected and the initial conditions set.
	super.doCreate();
	instantiatePopulations_xjal();
	setupPlainVariables_Customer_OnlineShop_xjal();
	((ExtRootModelAgent)getRootAgent().ext(ExtRootModelAgent.class)).<Map<String, Set<?>>> getCustomObject("UsdCollections", () -> {
		return new LinkedHashMap<String, Set<?>>();
	});
	_createPersistentElementsAP0_xjal();
	_initialize_level_xjal();
	level.initialize();
	presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, level);
	instantiatePopulations_xjal();
	// The icon is built from the descriptors stored for this class under its icon property, and it
	// shows modelIconGroup.
	icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[]) getElementProperty(
	"onlineshop.Customer_OnlineShop.icon", "modelElementDescriptors"),
	modelIconGroup);
	icon.setIconOffsets(0.0, 0.0);
	setupSpace(500.0, 500.0, 0.0);
	disableSteps();
	setNetworkUserDefined();
	// always set LAYOUT_USER_DEFINED
	setLayoutType(LAYOUT_USER_DEFINED);
	// Each block follows the same sequence: parameters, then the before-create hook, then creation
	// as an embedded object. A block's parameters must be set before it is created.
	setupParameters_statistics_xjal(statistics,null);
	doBeforeCreate_statistics_xjal(statistics,null);
	statistics.createAsEmbedded();
	setupParameters_auxData_xjal(auxData,null);
	doBeforeCreate_auxData_xjal(auxData,null);
	auxData.createAsEmbedded();
	setupParameters_checkIfOnTime_xjal(checkIfOnTime,null);
	doBeforeCreate_checkIfOnTime_xjal(checkIfOnTime,null);
	checkIfOnTime.createAsEmbedded();
	setupParameters_rejectOrders_xjal(rejectOrders,null);
	doBeforeCreate_rejectOrders_xjal(rejectOrders,null);
	rejectOrders.createAsEmbedded();
	setupParameters_negativeRatingStat_xjal(negativeRatingStat,null);
	doBeforeCreate_negativeRatingStat_xjal(negativeRatingStat,null);
	negativeRatingStat.createAsEmbedded();
	setupParameters_positiveRatingStat_xjal(positiveRatingStat,null);
	doBeforeCreate_positiveRatingStat_xjal(positiveRatingStat,null);
	positiveRatingStat.createAsEmbedded();
	setupParameters_noRatingStat_xjal(noRatingStat,null);
	doBeforeCreate_noRatingStat_xjal(noRatingStat,null);
	noRatingStat.createAsEmbedded();
	setupParameters_dropAfterStat_xjal(dropAfterStat,null);
	doBeforeCreate_dropAfterStat_xjal(dropAfterStat,null);
	dropAfterStat.createAsEmbedded();
	setupParameters_incomingShipment_xjal(incomingShipment,null);
	doBeforeCreate_incomingShipment_xjal(incomingShipment,null);
	incomingShipment.createAsEmbedded();
	setupParameters_isFinalDestination_xjal(isFinalDestination,null);
	doBeforeCreate_isFinalDestination_xjal(isFinalDestination,null);
	isFinalDestination.createAsEmbedded();
	setupParameters_disposeShipment_xjal(disposeShipment,null);
	doBeforeCreate_disposeShipment_xjal(disposeShipment,null);
	disposeShipment.createAsEmbedded();
	setupParameters_adjustQuantity_xjal(adjustQuantity,null);
	doBeforeCreate_adjustQuantity_xjal(adjustQuantity,null);
	adjustQuantity.createAsEmbedded();
	setupParameters_sendOrder_xjal(sendOrder,null);
	doBeforeCreate_sendOrder_xjal(sendOrder,null);
	sendOrder.createAsEmbedded();
	setupParameters_sourcing_xjal(sourcing,null);
	doBeforeCreate_sourcing_xjal(sourcing,null);
	sourcing.createAsEmbedded();
	setupParameters_demand_xjal(demand,null);
	doBeforeCreate_demand_xjal(demand,null);
	demand.createAsEmbedded();
	setupParameters_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination,null);
	doBeforeCreate_sendShipmentToNextDestination_xjal(sendShipmentToNextDestination,null);
	sendShipmentToNextDestination.createAsEmbedded();
	setupParameters_processingAtGates_xjal(processingAtGates,null);
	doBeforeCreate_processingAtGates_xjal(processingAtGates,null);
	processingAtGates.createAsEmbedded();
	setupParameters_incomingShipmentProcessing_xjal(incomingShipmentProcessing,null);
	doBeforeCreate_incomingShipmentProcessing_xjal(incomingShipmentProcessing,null);
	incomingShipmentProcessing.createAsEmbedded();
	setupParameters_processOutgoingOrder_xjal(processOutgoingOrder,null);
	doBeforeCreate_processOutgoingOrder_xjal(processOutgoingOrder,null);
	processOutgoingOrder.createAsEmbedded();
	setupParameters_unloadShipment_xjal(unloadShipment,null);
	doBeforeCreate_unloadShipment_xjal(unloadShipment,null);
	unloadShipment.createAsEmbedded();
	setupParameters_selectOutput_xjal(selectOutput,null);
	doBeforeCreate_selectOutput_xjal(selectOutput,null);
	selectOutput.createAsEmbedded();
	setupParameters_dropOutgoingOrder_xjal(dropOutgoingOrder,null);
	doBeforeCreate_dropOutgoingOrder_xjal(dropOutgoingOrder,null);
	dropOutgoingOrder.createAsEmbedded();
	setupParameters_incomingShipmentWindow_xjal(incomingShipmentWindow,null);
	doBeforeCreate_incomingShipmentWindow_xjal(incomingShipmentWindow,null);
	incomingShipmentWindow.createAsEmbedded();
	// Shipment flowchart: incomingShipment, the time window, processing, the gates, then
	// checkIfOnTime. On true the shipment goes through unloadShipment to isFinalDestination, which
	// leads to disposeShipment or sendShipmentToNextDestination. On false it goes through
	// rejectOrders to sendShipmentToNextDestination.
	rejectOrders.out.connect(sendShipmentToNextDestination.out_order);
	checkIfOnTime.outF.connect(rejectOrders.in);
	isFinalDestination.outT.connect(disposeShipment.in);
	sendShipmentToNextDestination.out_order.connect(isFinalDestination.outF);
	// Order flowchart: demand, sourcing, then selectOutput. On true the order goes through
	// adjustQuantity and processOutgoingOrder to sendOrder; on false it goes to dropOutgoingOrder.
	processOutgoingOrder.in.connect(adjustQuantity.out);
	sendOrder.in.connect(processOutgoingOrder.out);
	sourcing.in.connect(demand.out_order);
	processingAtGates.in.connect(incomingShipmentProcessing.out);
	checkIfOnTime.in.connect(processingAtGates.out);
	isFinalDestination.in.connect(unloadShipment.out);
	unloadShipment.in.connect(checkIfOnTime.outT);
	sourcing.out.connect(selectOutput.in);
	selectOutput.outT.connect(adjustQuantity.in);
	dropOutgoingOrder.in.connect(selectOutput.outF);
	incomingShipmentProcessing.in.connect(incomingShipmentWindow.o);
	incomingShipmentWindow.in_port.connect(incomingShipment.out_order);
	// Applied only after every port has been connected.
	setupInitialConditions_xjal(Customer_OnlineShop.class);
	_createPersistentElementsBS0_xjal();
}

}
