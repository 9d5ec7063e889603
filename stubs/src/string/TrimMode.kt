// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): which ends of a string trim works on.
package string

enum class TrimMode { START, END, BOTH }
