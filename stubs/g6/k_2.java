// Stand-in for an outside class that SettingsParser.configure takes as its target (its origin is not known).
package g6;

public class k_2 {
}
