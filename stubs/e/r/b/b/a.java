// Stand-in for ViewPagerIndicator's indicator options (used by BannerViewPager 3.x), written for this project.
package e.r.b.b;

/** How the banner's page indicator looks. */
public class a {
    // style: 0 = circles, anything else = short rounded bars
    public int b;
    // slide mode: 0 = the checked mark jumps on page change, anything else = it follows the scroll
    public int c;
    // normal (unchecked) color
    public int e_4 = 0x80FFFFFF;
    // checked color
    public int f = 0xFFFFFFFF;
    // gap between marks, px
    public int g = e.r.a.g.a.a(6f);
}
