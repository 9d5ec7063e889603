// Stand-in for the JsonLogic engine library (json-logic-kmp, not served by the registry; the app's
// build moved its root package to `unnamed`): the error an evaluation throws.
package unnamed

class JsonLogicException(message: String) : RuntimeException(message)
