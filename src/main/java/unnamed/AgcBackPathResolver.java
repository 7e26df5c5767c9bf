/*
 * Picks a region-specific config key from the target's route policy and returns the string stored
 * under that key. China, Russia, Germany and Singapore each have their own key, and any other
 * policy returns null without a lookup.
 */
package unnamed;

public final class AgcBackPathResolver implements ConfigResolvers.BackUrlResolver {

    @Override
    public String resolveBackUrl(ServiceOptions target) {
        String pathBack;
        if (target.getRoutePolicy().equals(RoutePolicy.CHINA)) {
            pathBack = "/agcgw_all/CN_back";
        } else if (target.getRoutePolicy().equals(RoutePolicy.RUSSIA)) {
            pathBack = "/agcgw_all/RU_back";
        } else if (target.getRoutePolicy().equals(RoutePolicy.GERMANY)) {
            pathBack = "/agcgw_all/DE_back";
        } else if (target.getRoutePolicy().equals(RoutePolicy.SINGAPORE)) {
            pathBack = "/agcgw_all/SG_back";
        } else {
            return null;
        }
        return target.getString(pathBack);
    }
}
