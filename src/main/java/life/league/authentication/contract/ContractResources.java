/*
 * Non-instantiable holder class for authentication contract resources; it declares no members.
 */
package life.league.authentication.contract;

/**
 * Resources for authentication.contract.
 */
public final class ContractResources {
    private ContractResources() {}
}
