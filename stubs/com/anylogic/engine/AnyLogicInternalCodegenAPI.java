// Stand-in for the host program: marks generated members.
package com.anylogic.engine;

public @interface AnyLogicInternalCodegenAPI {
}
