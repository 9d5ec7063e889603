/*
 * Carries one engine node's identity, properties, actions, theme and optional remote loader. The
 * secondary constructor derives these from a REST response and mapper params, while callers supply
 * properties and actions that are already mapped. Equality and hashing cover every field,
 * including the tracer and the async function.
 */
package life.league.home.engine.node

import kotlinx.coroutines.CoroutineScope
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.mapper.MasonryNodeMapperParams
import life.league.home.v2data.model.node.MasonryDataResponse
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties
import life.league.masonry.ux.engine.node.theme.MasonryThemeConfiguration
import life.league.observability.tracer.ObservabilityTracer

class MasonryRESTNode(
  override val id: String,
  override val type: String,
  override val configKey: String,
  override val locatorId: String,
  override val properties: MasonryEngineNodeProperties,
  override val actions: MasonryEngineNodeActions,
  override val themeConfiguration: MasonryThemeConfiguration? = null,
  override val async: (suspend (
    CoroutineScope,
    Map<String, Any?>
  ) -> Result<MasonryEngineNode>
  )?,
  override val namespace: String = "default",
  override val isHidden: Boolean = false,
  val observabilityTracer: ObservabilityTracer? = null,
  override val isRoot: Boolean = false,
) : MasonryEngineNode {
  /**
   * Builds the node from a response, leaving the tracer null. Namespace falls back to "default"
   * when the response has none, and the node is hidden only when its hidden state is exactly true,
   * so null means visible. The async function exists only when the response meta carries a link.
   * It passes that link, the node id and a HashMap copy of the call's parameters to the handler,
   * so later changes to the caller's map don't reach the request.
   */
  constructor(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams,
    properties: MasonryEngineNodeProperties,
    actions: MasonryEngineNodeActions,
    themeConfiguration: MasonryThemeConfiguration? = null,
  ) : this (
    id = response.id,
    type = response.node.type,
    properties = properties,
    actions = actions,
    configKey = params.configKey,
    // Nodes with a link in their meta properties are loaded remotely through the async handler
    async = response.nodeMeta?.getNodeProperties?.link?.let { link ->
      { coroutineScope, remoteParameters ->
        params.asyncHandler(
          coroutineScope,
          link,
          response.id,
          @Suppress("UNCHECKED_CAST") MasonryRemoteParameters(HashMap(remoteParameters) as HashMap<String, Any>)
        )
      }
    },
    namespace = response.node.nameSpace ?: "default",
    isHidden = response.node.nodeStates?.isHidden == true,
    isRoot = params.isRoot,
    themeConfiguration = themeConfiguration,
    locatorId = response.node.locatorId,
  )

  /**
   * Keeps the interface's default for isAsync unchanged.
   */
  override val isAsync: Boolean
    get() = super.isAsync

  /**
   * Compares all twelve properties. Two nodes with async loaders are equal only when they hold the
   * same function instance, since lambdas don't define value equality, so nodes mapped separately
   * from the same linked response compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A subclass instance never equals a plain MasonryRESTNode because exact classes are compared.
    if (javaClass != other?.javaClass) return false

    other as MasonryRESTNode

    if (id != other.id) return false
    if (type != other.type) return false
    if (configKey != other.configKey) return false
    if (properties != other.properties) return false
    if (actions != other.actions) return false
    if (themeConfiguration != other.themeConfiguration) return false
    if (async != other.async) return false
    if (namespace != other.namespace) return false
    if (isHidden != other.isHidden) return false
    if (observabilityTracer != other.observabilityTracer) return false
    if (isRoot != other.isRoot) return false
    if (locatorId != other.locatorId) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the same twelve fields as equals, so equal nodes hash equally. Each step multiplies by
    // 31 and adds the next field's hash, with null fields adding 0; for example, an id hash of 2
    // and a type hash of 3 give 65 after the second step.
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + configKey.hashCode()
    result = 31 * result + properties.hashCode()
    result = 31 * result + actions.hashCode()
    result = 31 * result + (themeConfiguration?.hashCode() ?: 0)
    result = 31 * result + (async?.hashCode() ?: 0)
    result = 31 * result + namespace.hashCode()
    result = 31 * result + isHidden.hashCode()
    result = 31 * result + (observabilityTracer?.hashCode() ?: 0)
    result = 31 * result + isRoot.hashCode()
    result = 31 * result + locatorId.hashCode()
    return result
  }

  /**
   * Lists every field except the theme configuration.
   */
  override fun toString(): String {
    return "MasonryRESTNode(id='$id', type='$type', configKey='$configKey', properties=$properties, " +
      "actions=$actions, async=$async, namespace='$namespace', isHidden=$isHidden, " +
      "observabilityTracer=$observabilityTracer, isRoot=$isRoot, locatorId=$locatorId)"
  }
}
