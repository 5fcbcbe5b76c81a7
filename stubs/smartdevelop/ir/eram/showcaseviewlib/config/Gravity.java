// Stand-in for the ShowCaseView library's Gravity (GuideView's message box placement); see GuideView.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    auto
}
