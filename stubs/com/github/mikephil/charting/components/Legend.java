// Stand-in for MPAndroidChart 3.0.x's Legend: not served.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
