/*
 * Picks a BaseEnvironment subclass from the config's region string; every subclass fixes a domain.
 * The acceptance, beta, us and eu regions also list extra TURN servers on port 443, each host
 * given for both UDP and TCP. Matching is exact and case-sensitive, so any other name throws
 * INVALID_INPUT. A null region makes the string switch throw NullPointerException.
 */
package com.glia;

import com.glia.androidsdk.GliaConfig;
import com.glia.androidsdk.GliaException;

public class RegionConfigFactory {
  public static BaseEnvironment createRegion(GliaConfig config) {
    switch (config.getRegion()) {
      case "test":
        return new TestRegion(config);
      case "local":
        return new LocalRegion(config);
      case "acceptance":
        return new AcceptanceRegion(config);
      case "beta":
        return new BetaRegion(config);
      case "us":
        return new UsRegion(config);
      case "eu":
        return new EuRegion(config);
      default:
        throw new GliaException("Unexpected region", GliaException.Cause.INVALID_INPUT);
    }
  }

  /**
   * The test and local regions only set a domain and keep the BaseEnvironment defaults for ICE
   * servers.
   */
  public static class TestRegion extends BaseEnvironment {
    public TestRegion(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "local.test";
    }
  }

  public static class LocalRegion extends BaseEnvironment {
    public LocalRegion(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "local.dev";
    }
  }

  public static class AcceptanceRegion extends BaseEnvironment {
    public AcceptanceRegion(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      // ObjectDefaults.firstNonNull chooses between the configured base domain and
      // "acceptance.example".
      return (String) ObjectDefaults.firstNonNull(getConfig().getBaseDomain(), "acceptance.example");
    }

    @Override
    public String[] getAdditionalIceServers() {
      return new String[] {
        "turn:203.0.113.10:443?transport=udp",
        "turn:203.0.113.10:443?transport=tcp"
      };
    }

    /**
     * Only this region overrides getIceServers. It passes the fixed list first to
     * ArrayUtils.concat, then two entries built from the domain. For example, the domain
     * "acceptance.example" gives "turn:turn.acceptance.example:443?transport=udp" and the matching
     * tcp entry.
     */
    @Override
    public String[] getIceServers() {
      final String domain = getDomain();
      final String[] additionalIceServers = getAdditionalIceServers();
      final String[] defaultIceServers =
          new String[] {"turn:turn." + domain + ":443?transport=udp", "turn:turn." + domain + ":443?transport=tcp"};
      return ArrayUtils.concat(additionalIceServers, defaultIceServers);
    }
  }

  public static class BetaRegion extends BaseEnvironment {
    public BetaRegion(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "beta.service.example";
    }

    @Override
    public String[] getAdditionalIceServers() {
      // Three hosts, each listed once for UDP and once for TCP.
      return new String[] {
        "turn:203.0.113.7:443?transport=udp",
        "turn:203.0.113.7:443?transport=tcp",
        "turn:203.0.113.8:443?transport=udp",
        "turn:203.0.113.8:443?transport=tcp",
        "turn:203.0.113.9:443?transport=udp",
        "turn:203.0.113.9:443?transport=tcp"
      };
    }
  }

  public static class UsRegion extends BaseEnvironment {
    public UsRegion(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "service.example";
    }

    @Override
    public String[] getAdditionalIceServers() {
      // Same layout as the beta list: three hosts, each for UDP and TCP.
      return new String[] {
        "turn:203.0.113.1:443?transport=udp",
        "turn:203.0.113.1:443?transport=tcp",
        "turn:203.0.113.2:443?transport=udp",
        "turn:203.0.113.2:443?transport=tcp",
        "turn:203.0.113.3:443?transport=udp",
        "turn:203.0.113.3:443?transport=tcp"
      };
    }
  }

  public static class EuRegion extends BaseEnvironment {
    public EuRegion(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "service-eu.example";
    }

    @Override
    public String[] getAdditionalIceServers() {
      // Same layout again: three hosts, each for UDP and TCP.
      return new String[] {
        "turn:203.0.113.4:443?transport=udp",
        "turn:203.0.113.4:443?transport=tcp",
        "turn:203.0.113.5:443?transport=udp",
        "turn:203.0.113.5:443?transport=tcp",
        "turn:203.0.113.6:443?transport=udp",
        "turn:203.0.113.6:443?transport=tcp"
      };
    }
  }
}
