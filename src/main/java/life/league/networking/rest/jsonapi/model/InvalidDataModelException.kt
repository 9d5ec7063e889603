/*
 * Exception whose message appends the rejected data model, which it also keeps.
 */
package life.league.networking.rest.jsonapi.model

class InvalidDataModelException(message: String, val dataModel: Any) : Exception("$message : $dataModel")
