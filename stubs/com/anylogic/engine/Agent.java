// Stand-in for the host program: the agent base class with its life cycle and no-op hooks.
package com.anylogic.engine;

import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ViewArea;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Agent {
	public static final int SHAPE_DRAW_2D = 0, SHAPE_DRAW_2D3D = 1;
	public static final int ALIGNMENT_LEFT = 0, ALIGNMENT_RIGHT = 1, ALIGNMENT_CENTER = 2;
	public static final int LINE_STYLE_SOLID = 0;
	public static final int LAYOUT_USER_DEFINED = 0;
	public static final TimeUnits DAY = TimeUnits.DAY;

	private Engine engine;
	private Agent owner;
	private ExtRootModelAgent extension;
	private boolean finished, destroyed;

	/**
	 * The population is ignored in this stub, so getPopulation gives null, whereas an AnyLogic
	 * agent reports the population it belongs to.
	 */
	public Agent(Engine engine, Agent owner, AgentList<?> population) {
		this.engine = engine;
		this.owner = owner;
	}

	public Agent() {
	}

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	public Agent getRootAgent() {
		return owner == null ? this : owner.getRootAgent();
	}

	/** The root model extension of this agent, created at the first call and kept. */
	public Object ext(Class<?> type) {
		if (extension == null) extension = new ExtRootModelAgent();
		return extension;
	}

	public ExperimentHost getExperimentHost() {
		return engine.getExperimentHost();
	}

	public double time() {
		return engine.time();
	}

	public Date date() {
		return engine.date();
	}

	public boolean randomTrue(double p, Random random) {
		return random.nextDouble() < p;
	}

	public double uniform(double min, double max, Random random) {
		return min + (max - min) * random.nextDouble();
	}

	public void createAsEmbedded() {
		doCreate();
	}

	public void doCreate() {
	}

	public void startAsEmbedded() {
		doStart();
		onStartup();
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void doFinish() {
		finished = true;
	}

	public boolean isFinished() {
		return finished;
	}

	public void onDestroy() {
		destroyed = true;
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	public void onOwnerChanged_xjal() {
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void setupSpace(double x, double y, double z) {
	}

	public void disableSteps() {
	}

	public void setNetworkUserDefined() {
	}

	public void setLayoutType(int layoutType) {
	}

	public void setupInitialConditions_xjal(Class<?> type) {
	}

	public void setupPlainVariables_xjal() {
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return null;
	}

	public Map<String, IElementDescriptor> getElementDesciptors() {
		return null;
	}

	public String getNameOf(Agent agent) {
		return null;
	}

	public String getNameOf(AgentList<?> population) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> population) {
		return null;
	}

	/**
	 * This gives null in this stub, whereas in AnyLogic it lists the agent's embedded objects.
	 */
	public List<Object> getEmbeddedObjects() {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public AgentList getPopulation() {
		return null;
	}

	/**
	 * This gives null in this stub, whereas AnyLogic returns the agents within the range in the
	 * same space.
	 */
	@SuppressWarnings("rawtypes")
	public List agentsInRange(double range) {
		return null;
	}

	public boolean isLoggingToDB(LoggingType loggingType) {
		return false;
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean isPublicPresentationDefined() {
		return false;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return false;
	}

	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		return false;
	}
}
