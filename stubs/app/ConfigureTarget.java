// Stand-in for an outside class that SettingsParser.configure takes as its target (its origin is not known).
package app;

public class ConfigureTarget {
}
