// Stand-in for BannerViewPager 3.x's option holder, written for this project.
package e.r.a.f;

/** Holds one banner's options; a() and the field a give the same object. */
public class a {

    public final b a = new b();

    public b a() {
        return a;
    }
}
