// Stand-in for MPAndroidChart 3.0.x's chart Description: not served.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
