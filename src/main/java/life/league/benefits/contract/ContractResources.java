/*
 * Groups integer resource ids under a nested Strings holder, and neither class can be instantiated
 * because both constructors are private.
 */
package life.league.benefits.contract;

/**
 * Resource ids of the benefits contract's deep link and nav graph path strings.
 */
public final class ContractResources {

    private ContractResources() {
    }

    /**
     * The ids come in pairs, one deep link and one nav graph path, for each of three destinations:
     * the detail page, the detail page with a benefit id, and the landing page.
     */
    public static final class Strings {
        public static int benefits_contract_detail_page_deeplink = 2131951778;
        public static int benefits_contract_detail_page_navgraph_path = 2131951779;
        public static int benefits_contract_detail_page_with_benefitId_deeplink = 2131951780;
        public static int benefits_contract_detail_page_with_benefitId_navgraph_path = 2131951781;
        public static int benefits_contract_landing_page_deeplink = 2131951782;
        public static int benefits_contract_landing_page_navgraph_path = 2131951783;

        private Strings() {
        }
    }
}
