// Stand-in for the Google Mobile Ads Pangle mediation adapter's initializer class, which the
// code names only as a parameter type.
package com.google.ads.mediation.pangle;

public class a {
}
