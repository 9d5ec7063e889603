package life.league.networking.rest.jsonapi

import com.squareup.moshi.Json
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import life.league.networking.rest.jsonapi.model.InvalidDataModelException
import life.league.networking.rest.jsonapi.model.InvalidJsonApiException
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship
import org.json.JSONArray
import org.json.JSONObject

private fun <T : Any> KClass<T>.getJsonApiType(): String? {
    return annotations.firstOrNull { it is JsonApiObject }
        ?.let { it as JsonApiObject }
        ?.type
}

private fun <T, V> KProperty1<T, V>.getJsonName(
    kc: KClass<*>
): String {
    val property = this
    val name = property.name
    var value: String? = null
    // A @Json name on a constructor parameter with this name wins; later constructors override
    // earlier ones.
    kc.constructors.forEach { constructor ->
        constructor.parameters.firstOrNull {
            it.name == name
        }?.annotations?.firstOrNull {
            it is Json
        }?.let { it as Json }?.name?.let {
            value = it
        }
    }
    // Otherwise use the backing field's @Json, then the plain property name.
    if (value == null) {
        value = property.javaField?.getDeclaredAnnotation(Json::class.java)?.name
    }
    return value ?: name
}

/**
 * An adapter that converts a data model into its equivalent JsonApi data elements and flattens JsonApi documents.
 */
object JsonApiAdapter {
    /**
     * Indent width used for every pretty-printed string this adapter returns.
     */
    const val INDENT_SPACES = 4
    private const val TYPE = "type"
    private const val ID = "id"
    private const val DATA = "data"
    private const val LINKS = "links"
    private const val ATTRIBUTES = "attributes"
    private const val RELATIONSHIPS = "relationships"
    private const val META = "meta"
    private const val ERRORS = "errors"
    private const val JSONAPI = "jsonapi"
    private const val INCLUDED = "included"

    /**
     * Converts a given data model to a serialized json string in jsonapi format by converting the model and given
     * serialized data to Model Traits and then using those traits to convert the serialized data into json:api format
     * Params: obj - data model to generate jsonapi traits from; json - serialized data of the model
     */
    fun convertToJsonApi(obj: Any, json: String): String {
        // The traits come from the model through reflection, while the values come from json. Both
        // must describe the same object.
        val jsonApiTraits = constructJsonApiTraits(obj)
        val data = JSONObject(json)

        val finalJSON = JSONObject()
        // Only the top-level 'meta' of the serialized input is carried over. Its other top-level
        // members are dropped.
        val meta = data.optJSONObject(META)
        if (meta != null) {
            finalJSON.put(META, meta)
        }

        // Already converted objects by resource id; their values make up the 'included' array
        val resourceIdToJsonObjectMap = mutableMapOf<ResourceId, JSONObject>()
        val dataElementTraits = jsonApiTraits.dataElementTraits
        when (dataElementTraits) {
            is DataElementTraits.DataArrayTraits -> {
                val data = data.getJSONArray(DATA)
                finalJSON.put(
                    DATA, convertArrayToJsonApi(
                        jsonApiTraits, data, dataElementTraits.dataObjectTraitsList, resourceIdToJsonObjectMap
                    )
                )
            }
            is DataElementTraits.DataObjectTraits -> {
                val data = data.getJSONObject(DATA)
                finalJSON.put(
                    DATA, convertObjectToJsonApi(
                        jsonApiTraits, data, dataElementTraits.objectTraits, resourceIdToJsonObjectMap
                    )
                )
            }
        }
        if (resourceIdToJsonObjectMap.isNotEmpty()) {
            val includedArray = JSONArray()
            // mutableMapOf keeps insertion order, so 'included' lists resources in the order their
            // conversions finished, with nested resources before the ones that reference them.
            resourceIdToJsonObjectMap.values.forEach { includedArray.put(it) }
            finalJSON.put(INCLUDED, includedArray)
        }
        return finalJSON.toString(INDENT_SPACES)
    }

    /**
     * Flattens jsonapi data so that 'data', 'included' and 'relationships' elements are collapsed into a single rest
     * response model.
     */
    fun flattenJsonAPI(jsonAPI: String): String {
        // An empty input returns an empty string without parsing. Any other malformed text makes
        // the JSONObject constructor throw.
        if (jsonAPI.isEmpty()) {
            return ""
        }
        return flattenJsonAPI(JSONObject(jsonAPI))
    }

    @Throws(InvalidJsonApiException::class)
    private fun flattenJsonAPI(json: JSONObject): String {
        return when {
            // A document holding both 'data' and 'errors' is treated as data, and its errors are
            // ignored.
            json.has(DATA) -> {
                val flatJson = JSONObject()
                // When present, links, meta and jsonapi must be JSON objects, or getJSONObject
                // throws.
                if (json.has(LINKS)) {
                    flatJson.put(LINKS, json.getJSONObject(LINKS))
                }
                if (json.has(META)) {
                    flatJson.put(META, json.getJSONObject(META))
                }
                if (json.has(JSONAPI)) {
                    flatJson.put(JSONAPI, json.getJSONObject(JSONAPI))
                }
                flattenAndAddDataToRoot(json, flatJson)
                flatJson.toString(INDENT_SPACES)
            }
            // The result is the bare errors array. Top-level meta, links and jsonapi are not kept.
            json.has(ERRORS) -> flattenErrors(json)
            else -> throw InvalidJsonApiException(
                "Error JSON is not in a valid Acme JSON:API format, missing a top-level member named " +
                        "either 'data' or 'errors'",
                json
            )
        }
    }

    /**
     * Adds relationships to jsonapi object
     */
    private fun addRelationshipsToObject(
        source: JSONObject,
        result: JSONObject,
        resourceIdToObjectMap: Map<ResourceId, JSONObject>,
        building: Set<ResourceId>
    ) {
        val relationships = source.optJSONObject(RELATIONSHIPS)
        if (relationships != null) {
            val keys = relationships.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val elements = relationships.getJSONObject(key).optJSONArray(DATA)
                if (elements != null) {
                    // If the attributes already hold an array under this key, the related entries
                    // are appended to it.
                    if (!result.has(key)) {
                        result.put(key, JSONArray())
                    }
                    for (index in 0 until elements.length()) {
                        val element = elements.getJSONObject(index)
                        // Each linkage entry must carry string id and type members, or getString
                        // throws.
                        val resourceId = ResourceId(element.getString(ID), element.getString(TYPE))
                        result.getJSONArray(key).put(flattenRelated(resourceId, resourceIdToObjectMap, building))
                    }
                    continue
                }
                // Reached only when 'data' is not an array. A null or missing 'data', such as in a
                // links-only relationship, adds no key.
                val element = relationships.getJSONObject(key).optJSONObject(DATA)
                if (element != null) {
                    val resourceId = ResourceId(element.getString(ID), element.getString(TYPE))
                    result.put(key, flattenRelated(resourceId, resourceIdToObjectMap, building))
                }
            }
        }
    }

    /**
     * Constructs JsonApiTraits from input model and instantiates a map to hold the included traits
     *
     * @param model: Model used to construct JsonAPI traits
     */
    @Throws(InvalidDataModelException::class)
    private fun constructJsonApiTraits(model: Any): JsonApiTraits {
        val modelClass = model::class

        // ObjectTraits of included objects by resource id
        val includedObjectTraits = mutableMapOf<ResourceId, ObjectTraits>()
        val dataField = modelClass.memberProperties
            .firstOrNull { it.getJsonName(modelClass) == DATA }
            ?.javaField
            ?.also {
                it.isAccessible = true
            }
            ?: throw InvalidDataModelException(
                "Data model must contain a property that has a json name mapping called 'data'", model
            )

        val dataFieldValue = dataField.get(model)
        // Arrays and iterables both become a data array with null elements dropped. Any other
        // non-null value is treated as a single resource.
        val dataElementTraits: DataElementTraits = when (dataFieldValue) {
            is Array<*> -> {
                DataElementTraits.DataArrayTraits(dataFieldValue.filterNotNull().map {
                    constructObjectTraits(
                        it, includedObjectTraits, includeOptionalJsonApiId = true
                    )
                })
            }
            is Iterable<*> -> {
                DataElementTraits.DataArrayTraits(dataFieldValue.filterNotNull().map {
                    constructObjectTraits(
                        it, includedObjectTraits, includeOptionalJsonApiId = true
                    )
                })
            }
            else -> {
                DataElementTraits.DataObjectTraits(
                    constructObjectTraits(
                        dataFieldValue
                            ?: throw InvalidDataModelException("Root level property 'data' cannot be null", model),
                        includedObjectTraits,
                        includeOptionalJsonApiId = true
                    )
                )
            }
        }
        return JsonApiTraits(dataElementTraits, includedObjectTraits)
    }

    /**
     * Iterates all fields from source model and adds them to ObjectTraits
     * Throws an InvalidDataModelException if model does not contain @JsonApiObject annotation
     * @param model : Model used to construct JsonAPI Object traits
     * @param includedObjectTraits : Map of ObjectTraits that represent all objects for the root traits 'included'
     * @param includeOptionalJsonApiId : Whether the JsonApiId of the model is optional (for 'data' model)
     *                                   or required (for other objects)
     */
    private fun constructObjectTraits(
        model: Any,
        includedObjectTraits: MutableMap<ResourceId, ObjectTraits>,
        includeOptionalJsonApiId: Boolean = false
    ): ObjectTraits {
        val modelClass = model::class
        // Root resources may omit an id. Nested related resources must have one because they are
        // linked by id and type.
        val jsonApiId = if (includeOptionalJsonApiId) {
            getOptionalJsonApiId(model)
        } else {
            getJsonApiId(model)
        }
        val jsonApiType = modelClass.getJsonApiType()
        if (jsonApiType.isNullOrEmpty()) {
            throw InvalidDataModelException(
                "Class ${modelClass.qualifiedName} is either missing a @JsonApiObject(type=\"typename\") " +
                        "annotation or the value for type is null or empty.", model
            )
        }
        val attributeNames = mutableListOf<String>()
        // Only properties with a backing field are considered. Fields annotated with
        // JsonApiRelationship are left to constructRelationshipTraits.
        modelClass.memberProperties.forEach { property ->
            property.javaField?.run {
                isAccessible = true
                val jsonName = property.getJsonName(modelClass)
                val relationshipName = annotations.filterIsInstance<JsonApiRelationship>().firstOrNull()
                if (relationshipName == null) {
                    // id and type are written beside the attributes, not among them
                    if (jsonName != ID && jsonName != TYPE) {
                        attributeNames += jsonName
                    }
                }
            }
        }
        val relationshipTraits = constructRelationshipTraits(modelClass, model, includedObjectTraits)
        return ObjectTraits(jsonApiId, jsonApiType, attributeNames, relationshipTraits)
    }

    /**
     * Iterates all fields from source model and adds relationship fields (annotated with @JsonApiRelationship)
     * to RelationshipTraits object
     * @param modelClass : KClass of model object
     * @param model : Model used to construct JsonAPI Relationship traits
     * @param includedObjectTraits : Map of ObjectTraits that represent all objects for the root traits 'included'
     */
    private fun constructRelationshipTraits(
        modelClass: KClass<out Any>, model: Any, includedObjectTraits: MutableMap<ResourceId, ObjectTraits>
    ): List<RelationshipElementTraits> {
        val relationshipTraits = mutableListOf<RelationshipElementTraits>()
        modelClass.memberProperties.forEach { property ->
            property.javaField?.run {
                isAccessible = true
                val relationshipAnnotation = annotations.filterIsInstance<JsonApiRelationship>().firstOrNull()
                if (relationshipAnnotation != null) {
                    val name = property.getJsonName(modelClass)
                    val relationshipTrait = when (val fieldValue = get(model)) {
                        is Array<*> -> {
                            RelationshipElementTraits.OneToManyRelationshipTraits(
                                name,
                                fieldValue.filterNotNull().map { relation ->
                                    getResourceIdForRelationshipAndAddToIncludedObjectTraits(
                                        relation, relationshipAnnotation.type, includedObjectTraits
                                    )
                                })
                        }
                        is Iterable<*> -> {
                            RelationshipElementTraits.OneToManyRelationshipTraits(
                                name,
                                fieldValue.filterNotNull().map { relation ->
                                    getResourceIdForRelationshipAndAddToIncludedObjectTraits(
                                        relation, relationshipAnnotation.type, includedObjectTraits
                                    )
                                })
                        }
                        else -> {
                            // A null to-one relation adds no trait, so it does not appear under
                            // 'relationships'.
                            fieldValue?.let { relation ->
                                RelationshipElementTraits.OneToOneRelationshipTraits(
                                    name,
                                    getResourceIdForRelationshipAndAddToIncludedObjectTraits(
                                        relation, relationshipAnnotation.type, includedObjectTraits
                                    )
                                )
                            }
                        }
                    }
                    if (relationshipTrait != null) {
                        relationshipTraits.add(relationshipTrait)
                    }
                }
            }
        }
        return relationshipTraits
    }

    /**
     * Iterates over array elements and converts each element with its corresponding traits
     * @param jsonApiTraits : traits for passed in element set
     * @param elements : List of elements that need to be converted into JSONObjects
     * @param traitsList : List of traits that correspond to the elements
     * @param addedJsonObjects : Already converted objects, this is used to keep track of which objects have already been
     *                           included in the final traits (to avoid having duplicate entries in the included array).
     *                           Nested objects have their newly created traits added here.
     */
    private fun convertArrayToJsonApi(
        jsonApiTraits: JsonApiTraits,
        elements: JSONArray,
        traitsList: List<ObjectTraits>,
        addedJsonObjects: MutableMap<ResourceId, JSONObject>
    ): JSONArray {
        val jsonArray = JSONArray()
        for (i in 0 until elements.length()) {
            // Element i of the serialized array is paired with traits i. The traits were built
            // from the model's non-null elements only, so the serialized array must list those
            // same elements in the same order.
            jsonArray.put(
                convertObjectToJsonApi(
                    jsonApiTraits, elements.getJSONObject(i), traitsList[i], addedJsonObjects
                )
            )
        }
        return jsonArray
    }

    /**
     * Iterates over source object elements and creates a JSONObject that corresponds to the passed in traits
     * @param jsonApiTraits: JSON API Traits that includes included traits array
     * @param jsonObject: JSONObject that needs to be converted into JSON API
     * @param objectTraits: Traits that correspond to data elements being created
     * @param addedJsonObjects: Already converted objects, this is used to keep track of which objects have already been
     *                          included in the final traits (to avoid having duplicate entries in the included array).
     *                          Nested objects have their newly created traits added here.
     */
    private fun convertObjectToJsonApi(
        jsonApiTraits: JsonApiTraits,
        jsonObject: JSONObject,
        objectTraits: ObjectTraits,
        addedJsonObjects: MutableMap<ResourceId, JSONObject>
    ): JSONObject {
        // A resource already converted under the same id and type is returned as is, so each
        // related resource is converted once even when several objects point to it. Resources
        // without an id are never looked up and always get a fresh conversion.
        objectTraits.id?.let {
            val existingJsonObject = addedJsonObjects[ResourceId(it, objectTraits.type)]
            if (existingJsonObject != null) {
                return existingJsonObject
            }
        }
        val resultJsonObject = JSONObject()
        if (objectTraits.id != null) {
            resultJsonObject.put(ID, objectTraits.id)
        }
        resultJsonObject.put(TYPE, objectTraits.type)

        val jsonObjectAttributes = JSONObject()
        objectTraits.attributeNames.forEach { attributeName ->
            jsonObjectAttributes.put(attributeName, jsonObject.opt(attributeName) ?: JSONObject.NULL)
        }
        resultJsonObject.put(ATTRIBUTES, jsonObjectAttributes)

        // Omitted when no relationship field held a value, since null relations add no traits.
        if (objectTraits.relationships.isNotEmpty()) {
            resultJsonObject.put(
                RELATIONSHIPS,
                convertRelationshipsToJsonApi(objectTraits, jsonApiTraits, jsonObject, addedJsonObjects)
            )
        }
        return resultJsonObject
    }

    /**
     * Iterates over traits relationship traits and checks if there is a corresponding object traits included in root
     * traits, if not it just uses relationships ids, otherwise it does a full conversion. If this is the case, also
     * adds converted object to added json objects list.
     * @param objectTraits: Traits for object that needs to be converted
     * @param rootTraits: JSON API Traits that includes included traits array
     * @param jsonObject: JSONObject that needs to be converted into JSON API
     * @param addedJsonObjects: Already converted objects, this is used to keep track of which objects have already been
     *                          included in the final traits (to avoid having duplicate entries in the included array).
     *                          Nested objects have their newly created traits added here.
     */
    private fun convertRelationshipsToJsonApi(
        objectTraits: ObjectTraits,
        rootTraits: JsonApiTraits,
        jsonObject: JSONObject,
        addedJsonObjects: MutableMap<ResourceId, JSONObject>
    ): JSONObject {
        val relationshipsObject = JSONObject()
        val traits = objectTraits.relationships
        traits.forEach { relationship ->
            when (relationship) {
                is RelationshipElementTraits.OneToOneRelationshipTraits -> {
                    relationshipsObject.put(
                        relationship.name, wrapJsonInDataElement(getJsonObject(relationship.resourceId))
                    )
                    // Only relations given as objects have included traits. A relation given as a
                    // bare id string yields linkage only. The serialized json must hold the
                    // related object under the relationship name, or getJSONObject throws.
                    rootTraits.includedObjectTraits[relationship.resourceId]?.let { objectTraits ->
                        val relationshipJson = jsonObject.getJSONObject(relationship.name)
                        // This is assigned only after the nested conversion returns, so resources
                        // reached through this one enter the map, and thus 'included', before it
                        // does.
                        addedJsonObjects[relationship.resourceId] =
                            convertObjectToJsonApi(rootTraits, relationshipJson, objectTraits, addedJsonObjects)
                    }
                }
                is RelationshipElementTraits.OneToManyRelationshipTraits -> {
                    val jsonArray = JSONArray()
                    relationship.resourceIds.forEachIndexed { index, resourceId ->
                        jsonArray.put(getJsonObject(resourceId))
                        rootTraits.includedObjectTraits[resourceId]?.let { objectTraits ->
                            val relationshipJson = jsonObject.getJSONArray(relationship.name).getJSONObject(index)
                            addedJsonObjects[resourceId] =
                                convertObjectToJsonApi(rootTraits, relationshipJson, objectTraits, addedJsonObjects)
                        }
                    }
                    relationshipsObject.put(relationship.name, wrapJsonInDataElement(jsonArray))
                }
            }
        }
        return relationshipsObject
    }

    private fun wrapJsonInDataElement(jsonData: Any?): JSONObject {
        return JSONObject().apply {
            put(DATA, jsonData)
        }
    }

    private fun getJsonObject(resourceId: ResourceId): JSONObject {
        return JSONObject().apply {
            put(ID, resourceId.id)
            put(TYPE, resourceId.type)
        }
    }

    /**
     * gets jsonapi id from model and throws an error if it does not exist
     */
    @Throws(InvalidDataModelException::class)
    private fun getJsonApiId(model: Any): String {
        return getOptionalJsonApiId(model) ?: throw InvalidDataModelException(
            "Class ${model::class.qualifiedName} must contain a property that has a json " +
                    "name mapping called 'id'", model
        )
    }

    /**
     * Gets jsonapi id from model, returns null if it does not exist
     */
    @Throws(InvalidDataModelException::class)
    private fun getOptionalJsonApiId(model: Any): String? {
        val modelClass = model::class

        val javaField = modelClass.memberProperties
            .firstOrNull { property ->
                property.getJsonName(modelClass) == ID
            }?.javaField?.also { it.isAccessible = true }

        if (javaField != null) {
            // A property mapped to 'id' that holds null or a non-String throws rather than
            // returning null. Null is returned only when no property maps to 'id'.
            when (val idValue = javaField.get(model)) {
                is String -> {
                    return idValue
                }
                else -> throw InvalidDataModelException(
                    "Class ${modelClass.qualifiedName}'s 'id' field is not a string value", model
                )
            }
        }
        return null
    }

    /**
     * Gets resource id of relationship object and adds the object to included object traits if it is not a string id
     * Params:
     * model: Model that needs to be converted to traits
     * type: The relationship type from the annotation. If the object is a string, a non-blank type needs to be set,
     *       otherwise the model's own @JsonApiObject type is used when present, and this type when not.
     * includedObjectTraits: Included objects that will be added to
     */
    @Throws(InvalidDataModelException::class)
    private fun getResourceIdForRelationshipAndAddToIncludedObjectTraits(
        model: Any, type: String, includedObjectTraits: MutableMap<ResourceId, ObjectTraits>
    ): ResourceId {
        if (model is String) {
            // A bare id string has no type of its own, so the annotation must supply a non-blank
            // one.
            if (type.isNotBlank()) {
                return ResourceId(model, type)
            } else {
                throw InvalidDataModelException(
                    "All relationship ids must have a type set in a " +
                            "@JsonApiRelationship(type=\"relationship_type\") annotation", model
                )
            }
        } else {
            val modelClass = model::class
            val typeFromModel = modelClass.getJsonApiType()
            // The model's own @JsonApiObject type takes precedence over the annotation type.
            val finalType = typeFromModel ?: type
            if (finalType.isNullOrEmpty()) {
                throw InvalidDataModelException(
                    "Class ${modelClass.qualifiedName} is either missing a @JsonApiObject(type=\"typename\") " +
                            "annotation or the value for type is null or empty.", model
                )
            }
            // An object relation must carry an id because it is referenced by id and type.
            // constructObjectTraits runs next and registers any nested relations before this one
            // is stored.
            val modelId = getJsonApiId(model)
            val objTraits = constructObjectTraits(model, includedObjectTraits)
            val resourceId = ResourceId(modelId, finalType)
            // A later object with the same id and type replaces the earlier traits.
            includedObjectTraits[resourceId] = objTraits
            return resourceId
        }
    }

    private fun flattenDataObject(
        source: JSONObject,
        resourceIdToObjectMap: Map<ResourceId, JSONObject>,
        building: Set<ResourceId> = emptySet()
    ): JSONObject {
        val result = flattenObject(source)
        addRelationshipsToObject(
            source, result, resourceIdToObjectMap, building + ResourceId(source.getString(ID), source.getString(TYPE))
        )
        return result
    }

    /**
     * A related resource flattened with its own relationships. One absent from 'included' is
     * reduced to its bare id string, and its type is dropped; so is one of the resources it is
     * nested in ([building]), which points back at them and would otherwise nest without end.
     */
    private fun flattenRelated(
        resourceId: ResourceId,
        resourceIdToObjectMap: Map<ResourceId, JSONObject>,
        building: Set<ResourceId>
    ): Any {
        val included = resourceIdToObjectMap[resourceId]
        return if (included == null || resourceId in building) resourceId.id
        else flattenDataObject(included, resourceIdToObjectMap, building)
    }

    private fun flattenAndAddDataToRoot(source: JSONObject, result: JSONObject) {
        val resourceIdToObjectMap = mutableMapOf<ResourceId, JSONObject>()
        // Every included resource is gathered before any relationship is resolved, so an included
        // object can point to one listed after it. Each link gets its own flat copy of the
        // resource, nested as deep as its relationships go.
        source.optJSONArray(INCLUDED)?.let { array ->
            for (i in 0 until array.length()) {
                val includedObject = array.getJSONObject(i)
                // Each included resource must carry string id and type members, or getString
                // throws.
                val resourceId = ResourceId(includedObject.getString(ID), includedObject.getString(TYPE))
                resourceIdToObjectMap[resourceId] = includedObject
            }
        }
        source.optJSONArray(DATA)?.let { array ->
            val dataArray = JSONArray()
            for (i in 0 until array.length()) {
                val element = array.getJSONObject(i)
                dataArray.put(flattenDataObject(element, resourceIdToObjectMap))
            }
            // JSONObject.put returns the receiver and never null, so this returns whenever 'data'
            // is an array. The single-object branch below then runs only when 'data' is not an
            // array.
            if (result.put(DATA, dataArray) != null) {
                return
            }
        }
        source.optJSONObject(DATA)?.let {
            result.put(DATA, flattenDataObject(it, resourceIdToObjectMap))
        }
    }

    private fun flattenErrors(source: JSONObject): String {
        val errorsArray = when {
            source.has(ERRORS) -> source.getJSONArray(ERRORS)
            else -> JSONArray()
        }
        return errorsArray.toString(INDENT_SPACES)
    }

    private fun flattenObject(source: JSONObject): JSONObject {
        // The attributes form the base of the flat object. The resource 'id' always overwrites an
        // attribute named id. Attributes named type, links or meta take precedence over the
        // resource members of the same name.
        val result = source.optJSONObject(ATTRIBUTES)?.let { JSONObject(it.toString()) } ?: JSONObject()
        result.put(ID, source.getString(ID))
        if (!result.has(TYPE)) {
            result.put(TYPE, source.getString(TYPE))
        }
        if (!result.has(LINKS) && source.has(LINKS)) {
            result.put(LINKS, source.getJSONObject(LINKS))
        }
        if (!result.has(META) && source.has(META)) {
            result.put(META, source.getJSONObject(META))
        }
        return result
    }
}
