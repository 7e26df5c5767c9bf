/*
 * Maps the request's route policy to a region-specific config key and returns the request's string
 * for that key. Policies other than the four listed return null without any lookup.
 */
package unnamed;

public final class RegionPathResolver implements ConfigResolvers.Resolver {
    @Override
    public String resolve(AgcOptions request) {
        String str;
        // equals is called on the returned policy, so a null route policy throws
        // NullPointerException here.
        if (request.getRoutePolicy().equals(RoutePolicy.CHINA)) {
            str = "/agcgw_all/CN";
        } else if (request.getRoutePolicy().equals(RoutePolicy.RUSSIA)) {
            str = "/agcgw_all/RU";
        } else if (request.getRoutePolicy().equals(RoutePolicy.GERMANY)) {
            str = "/agcgw_all/DE";
        } else if (request.getRoutePolicy().equals(RoutePolicy.SINGAPORE)) {
            str = "/agcgw_all/SG";
        } else {
            return null;
        }
        return request.getString(str);
    }
}
