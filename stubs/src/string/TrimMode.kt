// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): the type of trim's mode argument (no code names a mode).
package string

enum class TrimMode
