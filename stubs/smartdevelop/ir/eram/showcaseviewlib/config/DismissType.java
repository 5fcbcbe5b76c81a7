// Stand-in for the ShowCaseView library's DismissType (which tap closes a GuideView); see GuideView.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
