// Stand-in for the host program: a model element descriptor (type only).
package com.anylogic.engine.presentation;

public class ModelElementDescriptorUtils {
}
