// Stand-in for the host program: an agent's animation settings (type only).
package com.anylogic.engine.presentation;

public class AgentAnimationSettings {
}
